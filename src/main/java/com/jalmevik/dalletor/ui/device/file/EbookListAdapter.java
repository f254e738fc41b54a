/*
 * Shows device files as numbered rows and highlights the one row that matches the selection. The
 * selection is a pair of cluster and device index, so equal clusters on different devices are not
 * confused. Changing the selection redraws every row, and LoadMoreModule lets the list page in
 * more entries.
 */
package com.jalmevik.dalletor.ui.device.file;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jalmevik.dalletor.R;

import java.util.ArrayList;

public class EbookListAdapter extends BaseQuickAdapter<FileStruct, BaseViewHolder> implements LoadMoreModule {
    private int selectedCluster;
    private byte devIndex;
    private int deviceMode;

    public byte getDevIndex() {
        return devIndex;
    }

    /**
     * Updates both parts of the selection together, then redraws all rows so the old highlight is
     * cleared.
     */
    public void setSelected(byte sdType, int iCluster) {
        devIndex = sdType;
        selectedCluster = iCluster;
        notifyDataSetChanged();

    }

    public int getSelectedCluster() {
        return selectedCluster;
    }

    public EbookListAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    public EbookListAdapter() {
        this(R.layout.item_ebooks_file);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileStruct item) {
        if (helper == null || item == null) return;
        boolean isSelected = isSelected(item);
        // Row numbers are 1-based, taken from the item's position in the adapter data.
        helper.setText(R.id.tv_index, String.valueOf(getItemPosition(item) + 1));
        helper.setText(R.id.tv_device_file_name, item.getName());
        helper.getView(R.id.tv_device_file_name).setSelected(isSelected);
    }

    protected boolean isSelected(FileStruct fileStruct) {
        if (fileStruct == null) return false;
        // Both cluster and device index must match for the row to be highlighted.
        return fileStruct.getCluster() == selectedCluster && fileStruct.getDevIndex() == devIndex;
    }

    public void setDeviceMode(int deviceMode) {
        this.deviceMode = deviceMode;
        notifyDataSetChanged();
    }
}
