/*
 * Shows a bottom sheet with three paged lists (provinces, the chosen province's cities, that
 * city's districts) over a nested JSON array read once from assets and cached. A tap on a row
 * calls pick, which stores the index in mProvince or mCity, rebuilds the pages through
 * LevelAdapter and moves to the next page. Each page is a RecyclerView filled by a NameAdapter.
 * TabLayoutMediator titles the tabs through tabText. The flow ends in finish, which closes the
 * sheet and passes the names to OnListener.
 */
package com.dranoren.dkwgames.view.dialog.adress;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 省市区选择
 */
public final class AddressDialog {

    /**
     * The regions come from assets/china_area.json: [[province, [[city, [district, ...]], ...]], ...].
     */
    private static final String AREA_FILE = "china_area.json";
    /**
     * Parsed area tree shared by every Builder and null until the first successful read. A failed
     * read is not stored, so a later Builder tries the file again.
     */
    private static JsonArray sAreas;

    /**
     * Bottom sheet that picks a province, then a city, then a district, one tab and page each.
     * Picking the district (or a city that has none) closes the sheet and hands the three names
     * to the listener; a city without districts gives an empty district.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * The pager shows one page per level; LevelAdapter's count grows as levels are chosen.
         */
        private final ViewPager2 mViewPager;
        private final LevelAdapter mPagerAdapter = new LevelAdapter();
        private final JsonArray mAreas;
        /**
         * Index of the chosen province in mAreas, or -1 when none is chosen; picking a province
         * resets mCity to -1.
         */
        private int mProvince = -1;
        /**
         * Index of the chosen city within cities(), or -1; meaningful only while mProvince >= 0.
         */
        private int mCity = -1;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.address_dialog);
            setAnimStyle(R.style.BottomAnimStyle);
            setGravity(Gravity.BOTTOM);
            // Must be loaded before the adapter is set at the lines below, because binding page 0
            // reads names(mAreas).
            mAreas = loadAreas(context);

            mViewPager = findViewById(R.id.vp_address_pager);
            ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
            // With a wrap_content pager the height is set to half the screen, e.g. 1200 px on a
            // 2400 px display, so the full-size page lists have room to lay out.
            if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = context.getResources().getDisplayMetrics().heightPixels / 2;
            }
            mViewPager.setAdapter(mPagerAdapter);
            TabLayout tabLayout = findViewById(R.id.tb_address_tab);
            // The mediator rebuilds the tabs whenever the adapter is notified, so the chosen names
            // replace the prompt after each pick.
            new TabLayoutMediator(tabLayout, mViewPager, (tab, level) -> tab.setText(tabText(level))).attach();
            findViewById(R.id.iv_address_closer).setOnClickListener(v -> dismiss());
        }

        /**
         * An unknown name is ignored. A match goes through pick, which clears any city and opens
         * the city page, so setCity must come after this call.
         */
        public Builder setProvince(String province) {
            int index = names(mAreas).indexOf(province);
            if (index >= 0) {
                pick(0, index);
            }
            return this;
        }

        public Builder setCity(String city) {
            if (mProvince >= 0) {
                int index = names(cities()).indexOf(city);
                // A city without districts is skipped here, since pick would close the sheet and
                // report a result during setup.
                if (index >= 0 && districts(index).size() > 0) {
                    pick(1, index);
                }
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Requires mProvince >= 0; element 1 of a province pair is its city array.
         */
        private JsonArray cities() {
            return mAreas.get(mProvince).getAsJsonArray().get(1).getAsJsonArray();
        }

        /**
         * Builds a fresh list from element 1 of the city pair; it is empty when the city has no
         * districts.
         */
        private List<String> districts(int city) {
            List<String> list = new ArrayList<>();
            for (JsonElement element : cities().get(city).getAsJsonArray().get(1).getAsJsonArray()) {
                list.add(element.getAsString());
            }
            return list;
        }

        /** Names shown on a level's page: provinces, the chosen province's cities, or districts. */
        private List<String> levelNames(int level) {
            if (level == 0) {
                return names(mAreas);
            }
            // Level 2 exists only when mCity >= 0 (see LevelAdapter.getItemCount), so
            // districts(mCity) gets a valid index.
            return level == 1 ? names(cities()) : districts(mCity);
        }

        /**
         * The district tab always shows the prompt, because choosing a district closes the sheet.
         */
        private String tabText(int level) {
            if (level == 0 && mProvince >= 0) {
                return names(mAreas).get(mProvince);
            }
            if (level == 1 && mCity >= 0) {
                return names(cities()).get(mCity);
            }
            return "请选择";
        }

        /**
         * Example: pick(0, 3) selects province 3 and clears the city, the count becomes 2, and the
         * pager jumps to page 1. pick(2, j) reports district j of mCity. pick(1, i) on a city with
         * no districts reports "".
         */
        private void pick(int level, int position) {
            if (level == 0) {
                mProvince = position;
                mCity = -1;
            } else if (level == 1) {
                mCity = position;
                if (districts(position).isEmpty()) {
                    finish("");
                    return;
                }
            } else {
                finish(districts(mCity).get(position));
                return;
            }
            // Rebinding all pages refreshes the lists and the highlight. The tabs get retitled as
            // well. The jump is not animated.
            mPagerAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(level + 1, false);
        }

        private void finish(String district) {
            dismiss();
            if (mListener != null) {
                // The province and city names are looked up again from the indexes at the moment
                // of finishing.
                mListener.onSelected(getDialog(), names(mAreas).get(mProvince), names(cities()).get(mCity), district);
            }
        }

        /** One page per level reached: provinces, then cities, then districts. */
        private final class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            @Override
            public int getItemCount() {
                // 1 page before a province is chosen, 2 before a city is chosen, 3 after that.
                return mProvince < 0 ? 1 : mCity < 0 ? 2 : 3;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each page is a plain vertical RecyclerView made in code, with no layout file.
                RecyclerView list = new RecyclerView(parent.getContext());
                list.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                return new RecyclerView.ViewHolder(list) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int level) {
                // The district page has no selection, since a district tap ends the dialog.
                int selected = level == 0 ? mProvince : level == 1 ? mCity : -1;
                ((RecyclerView) holder.itemView).setAdapter(new NameAdapter(level, levelNames(level), selected));
            }
        }

        /** Rows of one level; the chosen row is drawn in blue. */
        private final class NameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            private final int level;
            private final List<String> names;
            private final int selected;

            NameAdapter(int level, List<String> names, int selected) {
                this.level = level;
                this.names = names;
                this.selected = selected;
            }

            @Override
            public int getItemCount() {
                return names.size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                row.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(12), SizeUtils.dp2px(16), SizeUtils.dp2px(12));
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView row = (TextView) holder.itemView;
                row.setText(names.get(position));
                row.setTextColor(position == selected ? Color.parseColor("#37A2FF") : Color.parseColor("#333333"));
                // The position is read at click time, not captured at bind, so the row's current
                // place in the list is used.
                row.setOnClickListener(v -> pick(level, holder.getAdapterPosition()));
            }
        }
    }

    /**
     * Takes element 0 of each pair, so it serves both the province array and a city array.
     */
    private static List<String> names(JsonArray entries) {
        List<String> list = new ArrayList<>(entries.size());
        for (int i = 0; i < entries.size(); i++) {
            list.add(entries.get(i).getAsJsonArray().get(0).getAsString());
        }
        return list;
    }

    /**
     * Read once and kept. A missing or unreadable file leaves the picker empty.
     */
    private static synchronized JsonArray loadAreas(Context context) {
        if (sAreas == null) {
            // The asset is read as UTF-8 so the Chinese names decode correctly.
            try (Reader reader = new InputStreamReader(context.getAssets().open(AREA_FILE), StandardCharsets.UTF_8)) {
                sAreas = new Gson().fromJson(reader, JsonArray.class);
            } catch (IOException e) {
                return new JsonArray();
            }
        }
        return sAreas;
    }

    public interface OnListener {

        /**
         * 选择完成后回调
         */
        void onSelected(BaseDialog dialog, String province, String city, String area);
    }
}
