/*
 * XPopup drawer version of the lesson picker, inflating the same layout as
 * DialogXUtils.createLessonDialog and wiring it the same way. It always opens on the first tab,
 * keeps no selection state between openings, and reports the tapped lesson's position within the
 * current tab's list. The picker's data, context and listener come from the three-argument
 * constructor and are read in onCreate, which XPopup runs after inflating getImplLayoutId's
 * layout.
 */
package com.obdato.realdrum.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.obdato.realdrum.R;
import com.obdato.realdrum.model.bean.LessonDto;
import com.obdato.realdrum.model.bean.LessonList;
import com.obdato.realdrum.ui.adapter.LessonAdapter;
import com.obdato.realdrum.ui.adapter.LessonTopAdapter;
import com.obdato.realdrum.utils.help.ViewClickHelp;
import com.obdato.realdrum.view.dialog.impl.OnConfirmStrListener;

import java.util.ArrayList;
import java.util.List;

public class MyDrawerPup extends DrawerPopupView {
    private OnConfirmStrListener<LessonDto> listener;
    private List<LessonList> data;
    private Context activity;
    public MyDrawerPup(@NonNull Context context) {
        super(context);
    }

    public MyDrawerPup(@NonNull Context activity, List<LessonList> data, OnConfirmStrListener<LessonDto> listener) {
        super(activity);
        this.activity = activity;
        this.data = data;
        this.listener = listener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recycler_top = findViewById(R.id.recycler_top);
        RecyclerView recycler_list = findViewById(R.id.recycler_list);
        recycler_top.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The first tab is highlighted by passing its title as the current selection.
        LessonTopAdapter topAdapter = new LessonTopAdapter(data, data.get(0).getTitle());
        recycler_top.setAdapter(topAdapter);
        List<LessonDto> list = new ArrayList<>();

        LessonAdapter adapter = new LessonAdapter(list);
        recycler_list.setAdapter(adapter);
        // A tab click moves the highlight to the clicked title, redraws every tab row and swaps in
        // that tab's lessons.
        topAdapter.setOnItemClickListener((adapter1, view, position) -> {
            LessonList item = adapter1.getItem(position);
            if (item!=null){
                topAdapter.setCurrentStr(item.getTitle());
                topAdapter.notifyDataSetChanged();
                adapter.setList(item.getList());
            }
        });
        adapter.setList(data.get(0).getList());
        adapter.addChildClickViewIds(R.id.item_lesson);
        // A lesson tap is ignored when the row has no item or when ViewClickHelp.isOKClick()
        // returns false.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            LessonDto item = adapter1.getItem(position);
            if (item==null||!ViewClickHelp.isOKClick()){
                return;
            }
            if (view.getId() == R.id.item_lesson) {
                // The position passed is the lesson's index in the list currently shown, not the
                // tab index. The drawer is closed after the listener runs.
                listener.onConfirmClick(position,item);
                dismiss();
            }

        });

    }


    /**
     * This layout is shared with createLessonDialog, which is why both use the same view ids.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lesson_list;
    }
}
