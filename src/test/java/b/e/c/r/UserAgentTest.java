package b.e.c.r;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UserAgentTest {

    @Test
    public void userAgentJoinsTheContainersLibraryVersions() {
        b.e.c.k.e_2 container = new b.e.c.k.e_2(new a_2("fire-core", "19.0"), "not a version", new a_2("fire-db", "1.2"));
        c_2 userAgent = (c_2) b_2.a.a(container);
        assertEquals("fire-core/19.0 fire-db/1.2", userAgent.a);
    }
}
