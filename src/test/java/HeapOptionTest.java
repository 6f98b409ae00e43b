/*
 * Checks that the script's heap option is 80% of physical memory in megabytes, capped at 1000, by
 * overwriting SystemInfoImpl's static memory cache through reflection.
 */
import static org.junit.Assert.assertEquals;

import com.install4j.runtime.installer.helper.apiimpl.SystemInfoImpl;
import java.lang.reflect.Field;
import org.junit.Test;

public class HeapOptionTest {
    @Test
    public void answersEightyPercentCappedAt1000() throws Exception {
        Field memory = SystemInfoImpl.class.getDeclaredField("physicalMemoryCache");
        memory.setAccessible(true);
        Object saved = memory.get(null);
        try {
            // 1 GiB is 1024 MiB, and 80% of that is 819.2, answered as 819.
            memory.set(null, 1L << 30);
            assertEquals("-Xmx819m", new I4jScript_Internal_12().evaluate(null, null, null));
            // 80% of 2048 MiB is about 1638, so the cap of 1000 applies.
            memory.set(null, 2L << 30);
            assertEquals("-Xmx1000m", new I4jScript_Internal_12().evaluate(null, null, null));
        } finally {
            // Puts back the real cached value so later tests are unaffected.
            memory.set(null, saved);
        }
    }
}
