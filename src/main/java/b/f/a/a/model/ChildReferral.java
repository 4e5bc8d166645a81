/*
 * Holds one referred user's contact details and commission figures as plain strings. It can be
 * filled either through the full constructor or through the empty constructor followed by setters.
 * Each getter and setter reads or writes the matching public field with no check or conversion, so
 * values stay exactly as given, including null or empty text. The count and money fields are text,
 * so a caller must parse them before doing any arithmetic.
 */
package b.f.a.a.model;

public class ChildReferral {

    /**
     * These fields are public, so code can read or write them directly and skip the setters, with
     * the same effect.
     */
    public String name, phone, email;
    public String childCommissionCount, childTodayCommission;
    public String childTotalCommission, childMainBalance;
    /**
     * Kept as given text, since nothing here checks or enforces a date format.
     */
    public String todayDate;

    /**
     * Leaves every field null until a caller fills it through setters or the public fields.
     */
    public ChildReferral(){};

    /**
     * All eight arguments are strings, so their order matters. Swapping childTodayCommission and
     * childTotalCommission, for example, still compiles but stores each value in the other's
     * field.
     */
    public ChildReferral(String name, String phone, String email, String childCommissionCount, String childTodayCommission, String childTotalCommission, String childMainBalance, String todayDate) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.childCommissionCount = childCommissionCount;
        this.childTodayCommission = childTodayCommission;
        this.childTotalCommission = childTotalCommission;
        this.childMainBalance = childMainBalance;
        this.todayDate = todayDate;
    }

    public String getChildCommissionCount() {
        return childCommissionCount;
    }

    public String getChildMainBalance() {
        return childMainBalance;
    }

    public String getChildTodayCommission() {
        return childTodayCommission;
    }

    public String getChildTotalCommission() {
        return childTotalCommission;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public void setChildCommissionCount(String childCommissionCount) {
        this.childCommissionCount = childCommissionCount;
    }

    public void setChildMainBalance(String childMainBalance) {
        this.childMainBalance = childMainBalance;
    }

    public void setChildTodayCommission(String childTodayCommission) {
        this.childTodayCommission = childTodayCommission;
    }

    public void setChildTotalCommission(String childTotalCommission) {
        this.childTotalCommission = childTotalCommission;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }
}
