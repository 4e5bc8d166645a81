/*
 * Robolectric tests of what follows a new user's sign-in. The refer-code dialog's confirm or
 * cancel button files the user under a parent code, pays the parent, and writes the user's profile
 * and own refer code. Otherwise it refuses and writes nothing. submit reaches the dialog through
 * LoginTest.signInNewUser and confirms the given code.
 */
package com.md.sagor.cashdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.util.Map;

import org.junit.Test;

public class SignUpTest extends AppTestBase {

    static LoginActivity submit(String uid, String code) {
        LoginActivity login = LoginTest.signInNewUser(uid);
        ((EditText) login.referCodeDialog.findViewById(R.id.promptReferCodeEditTextId)).setText(code);
        login.referCodeDialog.findViewById(R.id.promptReferCodeConfirmButtonId).performClick();
        idle();
        return login;
    }

    @Test
    public void validReferCodePaysRefererAndFilesNewUserUnderIt() {
        // Seeds parent code P1, owned by uid parent, with 100 points.
        write("Common/ReferCodes/P1/uid", "parent");
        write("Users/parent/earning", "100");
        LoginActivity login = submit("u3", "P1");

        // Worked numbers: the parent's 100 becomes 120, a 20-point referral bonus.
        assertEquals("120", read("Users/parent/earning"));
        String code = login.referCode;
        // The new user's own code is 10 characters long and is stored both under Common/ReferCodes
        // and in the profile.
        assertEquals(10, code.length());
        Map<?, ?> codeData = (Map<?, ?>) read("Common/ReferCodes/" + code);
        assertEquals("u3", codeData.get("uid"));
        assertEquals("User u3", codeData.get("name"));
        assertEquals("u3@example.com", codeData.get("email"));
        Map<?, ?> profile = (Map<?, ?>) read("Users/u3");
        assertEquals("P1", profile.get("parentReferCode"));
        assertEquals(code, profile.get("myReferCode"));
        // Earning is stored as the string "0", the same text form in which balances are read back
        // elsewhere.
        assertEquals("0", profile.get("earning"));
        assertNotNull(read("Common/ReferCodes/P1/childList/" + code));

        MainActivity main = (MainActivity) next(login);
        assertEquals("Refer Code:- " + code, main.referCodeText.getText().toString());
    }

    @Test
    public void skipFilesNewUserUnder1000() {
        // Cancel skips the code and files the user under 1000, and sign-up still completes.
        LoginActivity login = LoginTest.signInNewUser("u4");
        login.referCodeDialog.findViewById(R.id.promptReferCodeCancelButtonId).performClick();
        idle();
        assertNotNull(read("Common/ReferCodes/1000/childList/" + login.referCode));
        assertEquals("1000", ((Map<?, ?>) read("Users/u4")).get("parentReferCode"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyOrUnknownReferCodeIsRefused() {
        LoginActivity login = submit("u5", "");
        assertEquals("Please input refer code properly.", toast());
        assertTrue(login.referCodeDialog.isShowing());

        ((EditText) login.referCodeDialog.findViewById(R.id.promptReferCodeEditTextId)).setText("NOPE");
        login.referCodeDialog.findViewById(R.id.promptReferCodeConfirmButtonId).performClick();
        idle();
        assertEquals("Your refer code is invalid. Please input valid refer code or put blank.", toast());
        // Neither refusal writes the profile, and the activity stays open for another try.
        assertEquals(null, read("Users/u5"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void withoutAnyReferCodeSignUpStops() {
        // With Common/ReferCodes cleared, even skipping stops with a toast and writes no profile.
        write("Common/ReferCodes", null);
        LoginActivity login = LoginTest.signInNewUser("u7");
        login.referCodeDialog.findViewById(R.id.promptReferCodeCancelButtonId).performClick();
        idle();
        assertEquals("Refer Code database table is empty.", toast());
        assertEquals(null, read("Users/u7"));
    }
}
