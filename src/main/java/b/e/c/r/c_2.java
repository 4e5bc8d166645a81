package b.e.c.r;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements f_2 {
  public final String a;
  public final d_2 b;

  public c_2(Set<e_2> set, d_2 platformInfo) {
    a = a(set);
    b = platformInfo;
  }

  /** Joins the entries as "name/version", separated by spaces. */
  public static String a(Set<e_2> set) {
    StringBuilder builder = new StringBuilder();
    for (Iterator<e_2> iterator = set.iterator(); iterator.hasNext(); ) {
      e_2 libraryVersion = iterator.next();
      builder
          .append(((a_2) libraryVersion).a)
          .append('/')
          .append(((a_2) libraryVersion).b_4);
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }
}
