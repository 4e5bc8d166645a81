/*
 * Holds one user's profile in twelve public string fields covering name and photo, contact
 * details, referral codes, earning, payment method and number, and date and status markers. Values
 * go in through the twelve-argument constructor, the setters or the fields directly, and come back
 * unchanged through the getters. Nothing is validated, so numbers and dates stay text that a
 * caller must parse. The empty constructor leaves every field null.
 */
package b.f.a.a.model;

public class UserProfile {

    public String  name, photoUrl;
    public String phone, email;
    public String parentReferCode, earning, myReferCode;
    public String paymentMethod, bKashNumber;
    /**
     * Both dates and activeStatus are free text, and this class enforces no format or set of
     * allowed values.
     */
    public String lastCompletedDate, dailyCheckInDate, activeStatus;

    public UserProfile() {
    }

    /**
     * All twelve arguments are strings, so a mix-up in order still compiles. For example, swapping
     * lastCompletedDate and dailyCheckInDate silently stores each date in the other's field.
     */
    public UserProfile(String name, String photoUrl, String phone, String email, String parentReferCode, String earning, String myReferCode, String paymentMethod, String bKashNumber, String lastCompletedDate, String dailyCheckInDate, String activeStatus) {
        this.name = name;
        this.photoUrl = photoUrl;
        this.phone = phone;
        this.email = email;
        this.parentReferCode = parentReferCode;
        this.earning = earning;
        this.myReferCode = myReferCode;
        this.paymentMethod = paymentMethod;
        this.bKashNumber = bKashNumber;
        this.lastCompletedDate = lastCompletedDate;
        this.dailyCheckInDate = dailyCheckInDate;
        this.activeStatus = activeStatus;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getDailyCheckInDate() {
        return dailyCheckInDate;
    }

    public String getEarning() {
        return earning;
    }

    public String getEmail() {
        return email;
    }

    public String getLastCompletedDate() {
        return lastCompletedDate;
    }

    public String getMyReferCode() {
        return myReferCode;
    }

    public String getName() {
        return name;
    }

    public String getParentReferCode() {
        return parentReferCode;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * The name keeps the field's lowercase b right after "get", so callers must use this exact
     * spelling.
     */
    public String getbKashNumber() {
        return bKashNumber;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setDailyCheckInDate(String dailyCheckInDate) {
        this.dailyCheckInDate = dailyCheckInDate;
    }

    public void setEarning(String earning) {
        this.earning = earning;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastCompletedDate(String lastCompletedDate) {
        this.lastCompletedDate = lastCompletedDate;
    }

    public void setMyReferCode(String myReferCode) {
        this.myReferCode = myReferCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentReferCode(String parentReferCode) {
        this.parentReferCode = parentReferCode;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * The name keeps the lowercase b right after "set", matching getbKashNumber and the field it
     * writes.
     */
    public void setbKashNumber(String bKashNumber) {
        this.bKashNumber = bKashNumber;
    }
}
