/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: file names of watch files. */
package com.jieli.jl_rcsp.util;

public class WatchFileUtil {
    /** The last part of a path or URL, without a query: "http://h/a/WATCH5.zip?x=1" gives "WATCH5.zip". */
    public static String getFileName(String path) {
        if (path == null) return null;
        String name = path;
        int query = name.indexOf('?');
        if (query >= 0) name = name.substring(0, query);
        int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return slash >= 0 ? name.substring(slash + 1) : name;
    }
}
