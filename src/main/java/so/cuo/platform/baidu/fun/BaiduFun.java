package so.cuo.platform.baidu.fun;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import so.cuo.platform.baidu.BaiduContext;

/**
 * Base of every extension function: hands the calling context on as a BaiduContext and reads the
 * ActionScript arguments.
 */
public abstract class BaiduFun implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // The cast throws ClassCastException if the runtime calls with a context that is not a
        // BaiduContext.
        return doCall((BaiduContext) context, args);
    }

    /**
     * Overridden by every function, which calls it first.
     */
    protected FREObject doCall(BaiduContext ctx, FREObject[] args) {
        return null;
    }

    /**
     * Argument i as a string, or null when it is missing or not a string.
     */
    protected String getString(FREObject[] args, int i) {
        try {
            return args[i].getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Argument i as an int, or 0 when it is missing or not an int.
     */
    protected int getInt(FREObject[] args, int i) {
        try {
            // 0 is also a valid int, so callers cannot tell a missing argument from a real 0.
            return args[i].getAsInt();
        } catch (Exception e) {
            return 0;
        }
    }

}
