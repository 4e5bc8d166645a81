/*
 * Holds one withdraw request as seven public string fields, all set once by the constructor; the
 * amount is kept as text, not as a number.
 */
package app.earn.callbacks.model;

/**
 * One withdraw request, stored under Common/PaymentList/<referCode>.
 */
public class PaymentRequest {

    public String name, email, phone, bKashNumber, amount, uid, referCode;

    public PaymentRequest(String name, String email, String phone, String bKashNumber, String amount, String uid, String referCode) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.bKashNumber = bKashNumber;
        this.amount = amount;
        this.uid = uid;
        this.referCode = referCode;
    }
}
