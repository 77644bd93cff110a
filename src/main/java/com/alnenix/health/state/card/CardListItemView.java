/*
 * CardView that carries an int card type through a getter and setter. It defaults to 0, and
 * nothing in this class interprets the value.
 */
package com.alnenix.health.state.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class CardListItemView extends CardView {

    public int cardType;

    public CardListItemView(Context context) {
        super(context);
    }

    public CardListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

}
