/*
 * Row view for one person info entry. It is a RelativeLayout whose title text, header image, value
 * text and arrow children are looked up once in onFinishInflate, so these fields stay null until
 * the layout has been inflated. personInfoItem is not set anywhere in this class and is only read
 * through getPersonInfoItem.
 */
package com.alnenix.health.personinfo.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnenix.health.R;

import personinfo.PersonInfoItem;

public class PersonInfoItemView extends RelativeLayout {

  public TextView titleView;
  public ImageView headerImage;
  public TextView valueView;
  public View nextArrow;

  public PersonInfoItem personInfoItem;

  public PersonInfoItemView(Context context) {
    super(context);
  }

  public PersonInfoItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PersonInfoItem getPersonInfoItem() {
    return personInfoItem;
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    titleView = findViewById(R.id.title_view);
    headerImage = findViewById(R.id.header_iv);
    valueView = findViewById(R.id.value_tv);
    nextArrow = findViewById(R.id.next_iv);
  }

}
