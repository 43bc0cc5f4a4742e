/*
 * Asks MultiFuncService to preload a video for the current activity, passing null as its second
 * argument, and returns nothing to ActionScript.
 */
package so.cuo.platform.baidu.fun;

import com.adobe.fre.FREObject;
import com.baidu.mobads.MultiFuncService;

import so.cuo.platform.baidu.BaiduContext;

public class CacheVideo extends BaiduFun {

    @Override
    protected FREObject doCall(BaiduContext ctx, FREObject[] args) {
        super.doCall(ctx, args);
        MultiFuncService.getInstance(ctx.getActivity()).videoPreLoad(ctx.getActivity(),
                null);
        return null;
    }

}
