/*
 * Supplies a drop-down of saved user names, showing at most five, each with a delete button. A
 * delete removes the name through UserInfoDBModul, reloads the full list from it and hands that
 * list to setUserNames, which triggers a redraw. Until setUserNames has been called with a list,
 * the adapter reports zero rows.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.utils.ResourceIdUtil;

import java.util.ArrayList;

public class UserNamesAdapter extends BaseAdapter {

    private final Context context;

    private ArrayList<String> userNames;

    public UserNamesAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        // Caps the row count at five: a list of eight names shows only the first five, and a null
        // list gives zero rows.
        return userNames != null ? Math.min(userNames.size(), 5) : 0;
    }

    @Override
    public Object getItem(int position) {
        return userNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout and view ids are resolved by name at run time through ResourceIdUtil instead
        // of R constants. A new view is inflated on every call because convertView is not reused.
        View inflate = LayoutInflater.from(context).inflate(ResourceIdUtil.getLayoutId(context, "item_username"), parent, false);
        UserNameViewHolder userNameViewHolder = new UserNameViewHolder(inflate, position);

        userNameViewHolder.tv_username.setText(userNames.get(position));
        return inflate;
    }


    /**
     * Holds one row's views along with the position the row was built for. Tapping the delete icon
     * removes the name at that position.
     */
    private class UserNameViewHolder implements View.OnClickListener {
        private int position;

        private TextView tv_username;
        private ImageView img_delete_username;

        public UserNameViewHolder(View inflate, int position) {
            this.position = position;

            tv_username = (TextView) inflate.findViewById(ResourceIdUtil.getViewId(context, "tv_username"));
            img_delete_username = (ImageView) inflate.findViewById(ResourceIdUtil.getViewId(context, "img_delete_username"));

            img_delete_username.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (userNames != null) {
                // The stored position indexes the list as it was when the row was built. After
                // each successful delete the list is replaced and the rows are rebuilt, so
                // positions line up again.
                String userName = userNames.get(position);

                boolean deleteUserName = UserInfoDBModul.getInstance().deleteUserName(userName);
                if (deleteUserName) {
                    Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();

                    // Reloads the names from the database instead of removing the entry locally,
                    // so the shown list matches the stored data.
                    ArrayList<String> userNames = UserInfoDBModul.getInstance().getUserNames();
                    setUserNames(userNames);
                } else {
                    Toast.makeText(context, "删除失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public void setUserNames(ArrayList<String> userNames) {
        this.userNames = userNames;
        notifyDataSetChanged();
    }
}
