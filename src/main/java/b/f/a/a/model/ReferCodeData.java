/*
 * Holds the name, email and uid of one refer code's owner; the no-argument constructor leaves all
 * three null, and getUid returns the uid field.
 */
package b.f.a.a.model;

/**
 * The owner of one refer code, stored under Common/ReferCodes/<code>.
 */
public class ReferCodeData {

    public String name, email, uid;

    public ReferCodeData() {}

    public ReferCodeData(String name, String email, String uid) {
        this.name = name;
        this.email = email;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
