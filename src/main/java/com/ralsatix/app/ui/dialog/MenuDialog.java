/*
 * A bottom list dialog built on BaseBottomAnimDialog. The constructors turn the title into a
 * String (an Integer is read as a string resource, a String is used as is, and anything else
 * leaves it null), and they store the items, the menu-key flag and the select listener. bindViews,
 * run from the base onCreate, can add the window's menu-key flag and key listener. It hides the
 * title and divider when the title is empty, attaches the item click listener and shows the items
 * through an ArrayAdapter unless an adapter was already set. Static accessors let the separate
 * listener classes read selectListener and read or change autoDismiss.
 */
package com.ralsatix.app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.xxys1.app.R;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

import unnamed.MenuDialogItemClickListener;
import unnamed.MenuDialogKeyListener;

public class MenuDialog<T> extends BaseBottomAnimDialog {

	public IMenuItemSelectListener selectListener;

    /**
     * This and the next two static methods give the item and key listener classes access to the
     * dialog's state.
     */
    public static IMenuItemSelectListener getSelectListener(MenuDialog dialog) {
        return dialog.selectListener;
    }
    public static boolean isAutoDismiss(MenuDialog dialog) {
        return dialog.autoDismiss;
    }
    /**
     * It starts as true and can be switched through setAutoDismiss.
     */
    public boolean autoDismiss = true;

    /**
     * Both listeners are created during construction with this dialog, before either constructor
     * body assigns title, items or selectListener.
     */
    public AdapterView.OnItemClickListener itemClickListener = new MenuDialogItemClickListener(this);

    public DialogInterface.OnKeyListener keyListener = new MenuDialogKeyListener(this);

    /**
     * It returns the value passed in, not the previous one.
     */
    public static boolean setAutoDismiss(MenuDialog dialog, boolean autoDismiss) {
        dialog.autoDismiss = autoDismiss;
        return autoDismiss;
    }

    public Context context2;

    public List<T> items;
    public String title;
    public boolean needsMenuKey;

    public TextView titleView;

    public ListView listView;

    public BaseAdapter adapter;

    public View gapLine;

    public MenuDialog(Context context,
                      Serializable title1,
                      List<T> items,
                      boolean needsMenuKey,
                      boolean dimBackground,
                      IMenuItemSelectListener selectListener) {
        // items is assigned after the delegated constructor, but that is still before bindViews
        // runs in onCreate, so the adapter sees the list.
        this(context, title1, needsMenuKey, dimBackground, selectListener);
        this.items = items;
    }

    public MenuDialog(Context context,
                      Serializable title1,
                      boolean needsMenuKey,
                      boolean dimBackground,
                      IMenuItemSelectListener selectListener) {
        super(context, dimBackground);
        this.context2 = context;
        // Any other title type, including null, leaves title null, and bindViews then hides the
        // title row.
        if (title1 instanceof Integer) {
            this.title = context2.getResources().getString((Integer) title1);
        } else if (title1 instanceof String) {
            this.title = (String) title1;
        }
        this.needsMenuKey = needsMenuKey;
        this.selectListener = selectListener;
    }



    @Override
    public int getLayoutId() {
        return R.layout.menu_dialog_layout;
    }

    @Override
    public void bindViews(View view){
        if (needsMenuKey) {
            try {
                // The flag is read as a public static field by reflection, so getInt takes null.
                // If the field is missing, the error is printed and the flag is skipped, but the
                // key listener is still installed.
                Field f = WindowManager.LayoutParams.class.getField("FLAG_NEEDS_MENU_KEY");
                getWindow().addFlags(f.getInt(null));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            setOnKeyListener(keyListener);
        }

            this.titleView  = (TextView) view.findViewById(R.id.spinner_title);
            listView = (ListView) view.findViewById(R.id.spinner_listview);
            gapLine = view.findViewById(R.id.spinner_gap_line);
            // Both null and empty titles hide the title view together with its divider line.
            if (TextUtils.isEmpty(title)){
                titleView.setVisibility(View.GONE);
                gapLine.setVisibility(View.GONE);
            }else {
                titleView.setText(title);
            }
            this.listView.setOnItemClickListener(
                    itemClickListener
            );
            // An adapter assigned before the dialog is created is kept, and the items list is not
            // used.
            if (adapter == null){
                // With only a layout id, ArrayAdapter needs that layout's root to be a TextView,
                // and it shows each item's toString().
                adapter = new ArrayAdapter<T>(context2, R.layout.menu_item_layout, items);
            }
            listView.setAdapter(adapter);


    }



    @Override
    public void show() {
        super.show();
    }
}
