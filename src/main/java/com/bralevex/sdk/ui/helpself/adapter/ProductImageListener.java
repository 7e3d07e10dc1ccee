/*
 * Listens for clicks on product images and takes no action, holding only its adapter.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.view.View;

class ProductImageListener implements View.OnClickListener{
    final ProductAdapter adapter;

    ProductImageListener(ProductAdapter adapter) {
       this.adapter = adapter;
    }
	public void onClick(View v) {
		// image clicks are ignored
	}

}
