/*
 * Builds a JVM maximum-heap option such as -Xmx1000m from physical memory; evaluate unpacks the
 * context and action arguments, calls eval and wraps its string.
 */
import com.install4j.api.SystemInfo;
import com.install4j.api.Util;
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_12 extends Script {
    private static final long serialVersionUID = 1;

    private Object eval(InstallerContext installerContext, InstallAction installAction) throws Exception {
        // 80% of physical memory in MB, capped at 1000 MB unless running on 64-bit Windows
        int megabytes = (int) Math.round(((SystemInfo.getPhysicalMemory() * 0.8d) / 1024.0d) / 1024.0d);
        if (!Util.is64BitWindows() && megabytes > 1000) {
            megabytes = 1000;
        }
        return "-Xmx" + megabytes + "m";
    }

    protected Object evaluate(Object[] args) throws Exception {
        // Argument order is fixed: context first, then action.
        return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
    }
}
