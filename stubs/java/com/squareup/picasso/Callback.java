// Stand-in for Picasso's Callback: called once the image is shown.
package com.squareup.picasso;

/**
 * Picasso's Callback also has onError; here a failed load reports nothing.
 */
public interface Callback {
    void onSuccess();
}
