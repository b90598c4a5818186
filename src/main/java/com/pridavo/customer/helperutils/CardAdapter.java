/*
 * Declares what a card provider must supply: a base elevation, the card at a given position, and
 * the card count.
 */
package com.pridavo.customer.helperutils;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();
    CardView getCardViewAt(int position);
    int getCount();
}
