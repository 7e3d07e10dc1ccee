/*
 * Measures the list tall enough to show every row at once, so it can sit inside a scrolling
 * parent; the height limit given by the parent is replaced before measuring.
 */
package com.bratavia.appplugin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 高度按 AT_MOST 最大值测量，使列表展开显示全部条目
 */
public class MyListview extends ListView {   
    public MyListview(Context context, AttributeSet attrs, int defStyle) {   
         super(context, attrs, defStyle);   
    }   
   
  
    public MyListview(Context context, AttributeSet attrs) {   
         super(context, attrs);   
    }   
       
    public MyListview(Context context) {   
         super(context);   
    }   
  
    @Override   
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {   
         // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by two
         // (536870911) to fit the rest; AT_MOST then lets the list take its full content height.
         int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);   
            super.onMeasure(widthMeasureSpec, expandSpec);   
       }   
}
