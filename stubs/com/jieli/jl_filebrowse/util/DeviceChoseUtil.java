/* Stand-in for JieLi's SDK (jl_filebrowse), written from the app's calls: the storage of the connected watch that the file screens work on. */
package com.jieli.jl_filebrowse.util;

import com.jieli.jl_filebrowse.FileBrowseManager;
import com.jieli.jl_filebrowse.bean.SDCardBean;

import java.util.List;

public class DeviceChoseUtil {
    /** The first storage of the connected watch, or null when none is online. */
    public static SDCardBean getTargetDev() {
        List<SDCardBean> online = FileBrowseManager.getInstance().getOnlineDev();
        return online.isEmpty() ? null : online.get(0);
    }
}
