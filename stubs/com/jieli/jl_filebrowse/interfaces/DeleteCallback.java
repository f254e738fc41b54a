/* Stand-in for JieLi's SDK (jl_filebrowse), written from the app's calls: the outcome of deleting files on the watch, per file, then once at the end. */
package com.jieli.jl_filebrowse.interfaces;

import com.jieli.jl_filebrowse.bean.FileStruct;

public interface DeleteCallback {
    void onSuccess(FileStruct fileStruct);

    void onError(int error, FileStruct fileStruct);

    void onFinish();
}
