// Stand-in for Firebase Realtime Database's value converter (short name b.e.c.l.v.x0.o.a_2).
package b.e.c.l.v.x0.o;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public class a_2 {
    public static <T> T a(Object value, Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        if (type == String.class) {
            return type.cast(String.valueOf(value));
        }
        Map<?, ?> map = (Map<?, ?>) value;
        try {
            T out = type.getConstructor().newInstance();
            for (Field f : type.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && map.containsKey(f.getName())) {
                    f.set(out, a(map.get(f.getName()), f.getType()));
                }
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
