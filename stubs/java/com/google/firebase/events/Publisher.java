// Stand-in for Firebase's event Publisher: carries nothing.
package com.google.firebase.events;

public interface Publisher {
}
