/*
 * Wraps one token string with value equality: two results are equal when their tokens are equal,
 * including when both are null.
 */
package com.google.firebase.internal;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/** Holds a token value. */
public class InternalTokenResult {
  public String token;

  public InternalTokenResult(String token) {
    this.token = token;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof InternalTokenResult)) {
      return false;
    }

    InternalTokenResult other = (InternalTokenResult) obj;
    return Objects.equal(token, other.token);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode of the one-element array gives 31 plus the token's hash, or 31 for a null
    // token, which stays consistent with equals.
    return Arrays.hashCode(new Object[] {token});
  }

  @Override
  public String toString() {
    Objects.ToStringHelper helper = Objects.toStringHelper(this);
    helper.add("token", token);
    return helper.toString();
  }
}
