/*
 * Fragment that shows a text and a title passed as arguments, with a back icon that asks the host
 * to restore a given tab. newInstance packs the text, title and tab index into the arguments.
 * onCreateView then calls initViews, which reads them back, fills the views and registers a global
 * layout listener on the content view. wrapText rebreaks a TextView's text into rows that fit its
 * current width. The navigator is held only between onAttach and onDetach.
 */
package com.evdelin.pinjaman.working.Fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.bkx408111j.baikaxianjin.R;
import com.evdelin.base.listener.ActionCallback;
import com.evdelin.pinjaman.util.StatisticsHelper;

public class DetailFragment extends Fragment implements View.OnClickListener {
    private ActionCallback navigator;
    private int backPage;
    TextView contentView;
    private TextView titleView;
    private ImageView backView;

    public static DetailFragment newInstance(String text, String title, int backPage) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putInt("backPage", backPage);
        // Stored with putCharSequence, but initViews reads it back with getString; this works
        // because the stored object is a String.
        args.putCharSequence("text", text);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the text with a newline inserted wherever the next glyph would push the running
     * width past the view's width minus its left and right padding. getWidth reports 0 until the
     * view has been laid out.
     */
    String wrapText(TextView textView) {
        String s = textView.getText().toString();
        Paint paint = textView.getPaint();
        float textViewWidth = textView.getWidth();
        float availableWidth = textViewWidth - textView.getPaddingLeft() - textView.getPaddingRight() ;
        // Carriage returns are stripped so that only "\n" splits lines. split also drops trailing
        // empty strings, so "a\n\n" yields just ["a"].
        String[] text = s.replaceAll("\r", "").split("\n");
        StringBuilder sb = new StringBuilder();
        float width;
        for(String t:text){
            if(paint.measureText(t) <= availableWidth){// 表示如果字符串的长度不大于textview的长度
                sb.append(t);
            }else{
                width = 0;
                // Example with availableWidth 100 and every glyph 30 wide: for "ABCD", A, B and C
                // are appended at 30, 60 and 90. D makes 120, so a newline is added, width resets
                // and j steps back, and D starts the next row at 30, giving "ABC\nD".
                for(int j=0;j!= t.length();j++){
                    char c= t.charAt(j);//字符串是有索引的，所以能够通过索引的方式来进行截取，
                    //charAt这个方法就能获取指定索引对应的字符，
                    //paint.measureText(char c) 作用是通过画笔的设置，来获取每一个字符的长度，
                    //因为字符串给你的感觉是一个整体，但是，当我们把各个字符分开的时候，各个字符长度就跟着变化了，
                    //比如说 大写字母和小字字母的差别等
                    width += paint.measureText(String.valueOf(c));
                    if(width <= availableWidth){
                        sb.append(c); //如果所获取的几个字符的长度不大于textview的长度的，就把这个字符添加到容器里面去。
                    }else{
                        sb.append("\n");
                        width = 0; //如果所获取的几个字符的长度超出textview的长度的，就把这个字符的长度重新赋值为0.
                        j--;//这里就是上面说的重新启动判断，
                        //如果刚开始判断第一个字符A的width 超出了textview的长度，就让容器里面添加一个 \n 【就是换行符】，然后把width 重新赋值为0再来，
                    }

                }
            }
            // Every source line, the last one included, is closed with a newline here.
            sb.append("\n");
        }
        // The final newline is removed unless the input itself ended with one. So "ab" stays "ab",
        // and an empty input comes back empty.
        if(!s.endsWith("\n")){
            sb.deleteCharAt(sb.length()-1);
        }
        return sb.toString();
    }

    private void initViews(View view) {
        // Arguments must have been set, as newInstance does, or getArguments returns null.
        String text = this.getArguments().getString("text");
        backPage = this.getArguments().getInt("backPage");
        contentView = (TextView) view.findViewById(R.id.detail_content);
        contentView.setText(text);
        ViewTreeObserver vto = contentView.getViewTreeObserver();
        // The listener is given this fragment and runs on every global layout pass of the content
        // view's tree.
        vto.addOnGlobalLayoutListener(new ContentLayoutListener(this));
        backView = (ImageView) view.findViewById(R.id.title_has_back);
        backView.setOnClickListener(this);
        titleView = (TextView) view.findViewById(R.id.title_has_title);
        titleView.setText(this.getArguments().getString("title"));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActionCallback) {
            navigator = (ActionCallback) context;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_has_back:
                // Sends the stored tab index as a string, so backPage 2 becomes "2", matching the
                // string cases that WorkActivity.navigate checks under code 4.
                navigator.navigate(4, "" + backPage);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigator = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsHelper.onPageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsHelper.onPageStart();
    }
}
