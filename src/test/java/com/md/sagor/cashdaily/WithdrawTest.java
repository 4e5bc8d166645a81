/*
 * Robolectric tests of WithdrawActivity, opened from MainActivity's withdraw card for a user with
 * 6000 points and refer code R1. A valid request is stored under Common/PaymentList, keyed by the
 * refer code. An empty phone, an amount under 5000 or an amount over the balance is refused.
 */
package com.md.sagor.cashdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

public class WithdrawTest extends AppTestBase {

    static WithdrawActivity open() {
        user("p1", "6000", "R1");
        MainActivity main = start(MainActivity.class);
        main.withdrawCard.performClick();
        idle();
        return (WithdrawActivity) next(main);
    }

    static void request(WithdrawActivity withdraw, String phone, String amount) {
        withdraw.phoneEditText.setText(phone);
        withdraw.amountEditText.setText(amount);
        withdraw.submitButton.performClick();
        idle();
    }

    @Test
    public void validRequestIsFiledUnderReferCode() {
        WithdrawActivity withdraw = open();
        assertEquals("You have:- 6000 points.", withdraw.balanceText.getText().toString());
        // 5000 is the smallest amount allowed and is within the 6000 balance.
        request(withdraw, "01711111111", "5000");
        Map<?, ?> payment = (Map<?, ?>) read("Common/PaymentList/R1");
        assertEquals("5000", payment.get("amount"));
        assertEquals("01711111111", payment.get("bKashNumber"));
        assertEquals("p1", payment.get("uid"));
        assertEquals("User p1", payment.get("name"));
        assertEquals("Payment request sent successfully. Please wait for admin confirmation.", toast());
    }

    @Test
    public void emptyPhoneSmallAmountOrAmountOverBalanceIsRefused() {
        WithdrawActivity withdraw = open();
        request(withdraw, "", "5000");
        assertEquals("Please input valid bKash phone number.", withdraw.phoneEditText.getError().toString());

        // Worked numbers: 4999 is one under the 5000 minimum, and 6001 is one over the 6000
        // balance.
        request(withdraw, "01711111111", "4999");
        assertEquals("Please input minimum 5000 points.", withdraw.amountEditText.getError().toString());

        request(withdraw, "01711111111", "6001");
        assertEquals("Sorry, You have not enough points.", toast());
        // None of the three refusals wrote a payment entry.
        assertNull(read("Common/PaymentList"));
    }
}
