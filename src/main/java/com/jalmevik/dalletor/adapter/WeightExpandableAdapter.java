/*
 * Feeds an expandable list of daily weight records and tracks which records the user has checked.
 * Each group is one day's page bean, showing its date, average weight, the current unit and an
 * expand arrow. Each child is one detail record, showing its time, weight, unit and a check icon.
 * Checked records are held by id in idSet, which taps on a child and isAll both change and which
 * each child bind reads. ViewHolder caches looked-up widgets in each row view's tag, so recycled
 * rows skip repeated findViewById calls.
 */
package com.jalmevik.dalletor.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmevik.dalletor.HealthApplication;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.modules.health.bean.WeightDayDetail;
import com.jalmevik.dalletor.modules.health.bean.WeightDayPageBean;
import com.jalmevik.dalletor.tool.unit.KGUnitConverter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
  *功能描述 : 体重分页显示适配器
  */
public class WeightExpandableAdapter extends BaseExpandableListAdapter {

    /*适配器绑定的数据源*/
    private List<WeightDayPageBean> mExpandableModeList;
    /*设置上下文*/
    private Context mContext;
    /*创建一个View的引用*/
    private ViewHolder mViewHolder;
    /*点击回调接口*/
    private View.OnClickListener mListener;

    /**
     * Ids of the checked records. getIdSet hands out this same set, so callers read the live
     * selection rather than a snapshot.
     */
    private Set<Integer> idSet = new HashSet<>();

    public WeightExpandableAdapter(List<WeightDayPageBean> expandableModeList, Context context) {
        mExpandableModeList = expandableModeList;
        mContext = context;
        // One shared holder serves every row, because the widget cache lives in each row view's
        // tag, not in the holder.
        mViewHolder = ViewHolder.getInstance();
    }

    public Set<Integer> getIdSet() {
        return idSet;
    }

    /**
     * Only empties the set and leaves isAllChecked unchanged, so a later isAll call flips from
     * whatever value the flag still holds.
     */
    public void clearIdSet() {
        this.idSet.clear();
    }
    private boolean isAllChecked = false;

    /**
     * Flips the shared flag and selects or clears every record; rows show the new state on their next bind.
     */
    public void isAll() {
        this.isAllChecked = !this.isAllChecked;
        // Clearing first means turning the flag off leaves nothing checked, and turning it on
        // rebuilds the set from the current list. For example, days holding 3 and 2 records give 5
        // ids, and records sharing an id count once.
        idSet.clear();
        if (isAllChecked && mExpandableModeList != null) {
            for (WeightDayPageBean bean : mExpandableModeList) {
                if (bean.getDetails() != null) {
                    for (WeightDayDetail detail : bean.getDetails()) {
                        idSet.add(detail.getId());
                    }
                }
            }
        }
    }

    public boolean isAllChecked() {
        return isAllChecked;
    }

    @Override
    public int getGroupCount() {
        return mExpandableModeList == null ? 0 : mExpandableModeList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Yields 0 both when there is no list and when a day has null details, so no child views
        // are requested for such a day.
        return mExpandableModeList == null ? 0 : mExpandableModeList.get(groupPosition).getDetails() == null ? 0 : mExpandableModeList.get(groupPosition).getDetails().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mExpandableModeList == null ? null : mExpandableModeList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mExpandableModeList == null ? null : mExpandableModeList.get(groupPosition).getDetails() == null ? null : mExpandableModeList.get(groupPosition).getDetails().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is returned, so the first child of every group gets id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when there is no recycled view, so a reused row keeps the widget cache
            // stored in its tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_weight_history_record, parent, false);
        }
        WeightDayPageBean bean = mExpandableModeList.get(groupPosition);
        String date = bean.getDate();
        float avgWeight = bean.getAvgWeight();
        //当前的单位
        String unit = new KGUnitConverter(mContext).getConverter(HealthApplication.Companion.getMeasureUnit()).unit();
        mViewHolder.setText(convertView, R.id.tv_unit_kg, unit);
        mViewHolder.setText(convertView, R.id.tv_date, date);
        // The stored float is shown as is, so 62.5f appears as "62.5".
        mViewHolder.setText(convertView, R.id.tv_average_weight, String.valueOf(avgWeight));
        int resId = isExpanded ? R.mipmap.ic_top_gray : R.mipmap.ic_down_gray;
        mViewHolder.setImageRight(convertView, R.id.iv_down, resId);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_weight_day_child_record, parent, false);
        }
        // Details are taken as non-null here, since getChildrenCount reports 0 children for a null
        // list.
        WeightDayDetail childDataBean = mExpandableModeList.get(groupPosition).getDetails().get(childPosition);
        String time = childDataBean.getTime();
        float weight = childDataBean.getWeight();
        //当前的单位
        String unit = new KGUnitConverter(mContext).getConverter(HealthApplication.Companion.getMeasureUnit()).unit();

        mViewHolder.setText(convertView, R.id.tv_weight_unit, unit);
        mViewHolder.setText(convertView, R.id.tv_weight_value, String.valueOf(weight));
        mViewHolder.setText(convertView, R.id.tv_time, time);

        ConstraintLayout ll_choose = convertView.findViewById(R.id.ll_choose);
        ImageView iv_choose = convertView.findViewById(R.id.iv_choose);

        // Every child view rebuild shows its check state from whether this record's id is in idSet.
        if (idSet.contains(childDataBean.getId())) {
            iv_choose.setImageResource(R.mipmap.ic_selected);
        } else {
            iv_choose.setImageResource(R.mipmap.ic_unselected);
        }

        // Each bind installs a new listener that replaces the one on the recycled view, so a tap
        // acts on the record and icon bound most recently.
        ll_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping one row toggles only this record's id in idSet.
                if (idSet.remove(childDataBean.getId())) {
                    iv_choose.setImageResource(R.mipmap.ic_unselected);
                } else {
                    iv_choose.setImageResource(R.mipmap.ic_selected);
                    idSet.add(childDataBean.getId());
                }
            }
        });
        return convertView;
    }

    /**
     * 获取mipmap的资源id
     *
     * @param fileName 文件名
     */
    public int getImageMipmapRes(Context context, String fileName) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no mipmap has that name.
        return resources.getIdentifier(fileName, "mipmap",
                context.getPackageName());
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ViewHolder {

        private ViewHolder() {
        }

        public static ViewHolder getInstance() {
            return SingleHolder.sViewHolder;
        }

        private static class SingleHolder {
            /**
             * Created when SingleHolder is first loaded, which happens on the first getInstance
             * call; JVM class initialization runs it only once.
             */
            private static final ViewHolder sViewHolder = new ViewHolder();
        }

        /**
         * 通过view的id获取对应的控件
         */
        public <T extends View> T get(View view, int id) {
            // The row's tag must be free for this cache, or the cast throws ClassCastException.
            // The first lookup creates the map, and later lookups for the same id skip
            // findViewById.
            SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray<View>();
                view.setTag(viewHolder);
            }
            View childView = viewHolder.get(id);
            if (childView == null) {
                childView = view.findViewById(id);
                viewHolder.put(id, childView);
            }
            return (T) childView;
        }

        /**
         * 为TextView设置字符串
         */
        public ViewHolder setText(View convertView, int id, String text) {
            // The return type is inferred as TextView, so an id naming some other widget type
            // throws ClassCastException here.
            TextView textView = get(convertView, id);
            textView.setText(text);
            return this;
        }

        /**
         * 为TextView设置字符串资源
         */
        public ViewHolder setText(View convertView, int id, int text) {
            // This overload treats the int as a string resource id, not as a number to print.
            TextView textView = (TextView) get(convertView, id);
            textView.setText(text);
            return this;
        }

        public ViewHolder setImageRight(View convertView, int id, int imageId) {
            ImageView imageViewRight = (ImageView) get(convertView, id);
            imageViewRight.setImageResource(imageId);
            return this;
        }
    }
}
