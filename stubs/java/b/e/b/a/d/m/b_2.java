// Stand-in for Play services' API exception (short name): carries a Status; its message is the status's.
package b.e.b.a.d.m;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status status;

    public b_2(Status status) {
        super(status.getStatusMessage());
        this.status = status;
    }
}
