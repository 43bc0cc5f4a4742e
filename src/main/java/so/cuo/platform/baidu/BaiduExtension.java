/*
 * Entry point for the AIR runtime: it creates the single BaiduContext and stores it in the static
 * field that other classes read.
 */
package so.cuo.platform.baidu;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class BaiduExtension implements FREExtension {

    @Override
    public FREContext createContext(String extId) {
        BaiduContext.context = new BaiduContext();
        return BaiduContext.context;
    }

    @Override
    public void dispose() {
        // Relies on createContext having run first, because context is dereferenced without a null
        // check.
        BaiduContext.context.dispose();
        BaiduContext.context = null;
    }

    @Override
    public void initialize() {
    }

}
