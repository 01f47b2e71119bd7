/*
 * Shows the shared results counter as progress toward 1000 and offers a one-time in-app product
 * through an anjlab BillingProcessor. onCreate creates the processor with a callback handler, then
 * builds the toolbar and progress views. Purchases are allowed only after the handler's
 * onBillingInitialized sets readyToPurchase. Purchase results come back through onActivityResult,
 * which must pass them to the processor, and each callback that reports a change calls
 * updateTextViews, which writes to the Dannie held in Main2Activity.sSinglton. onDestroy releases
 * the processor.
 */
package com.zenrovia.a28dayspress;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class NagradaMain extends AppCompatActivity {
    private final static String LOG_TAG="iabv3";
    private BillingProcessor bp;
    private boolean readyToPurchase = false;
    TextView mText1,mText2;
    ProgressBar mProgress;
    Toolbar toolbar;
    TextView textViewBuy;

    // Google Play merchant id
    private static final String MERCHANT_ID = "YOUR_MERCHANT_ID";

    private static final String SUBSCRIPTION_ID = "articles_zenrovia";

    // One-time product that grants 1000 points
    private static final String PRODUCT_ID = "points_of_1000";

    // Google Play license key of the app
    private static final String LICENSE_KEY = "YOUR_LICENSE_KEY";


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void initUI(){
        textViewBuy = (TextView) findViewById(R.id.id_buy_by_cash);
        //Progress
        mText1 = (TextView)findViewById(R.id.progressView_main_nagrada_1);

        mProgress = (ProgressBar)findViewById(R.id.progressBar_nagrada_1);
        // The bar and the label both use 1000 as the target; a results value above that fills the
        // bar, since ProgressBar clamps to its maximum, while the label still shows the full
        // number, for example 1200/1000.
        mProgress.setMax(1000);
        mProgress.setProgress(Main2Activity.sSinglton.getDannie().getResults());
        mText1.setText(Main2Activity.sSinglton.getDannie().getResults()+"/1000");

    }
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_main_nagrada);
        toolbar.setTitle(getResources().getString(R.string.main_tr_progress_title));
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nagrada_main);
        // Only warns when the billing service is missing; the processor is still created below.
        if(!BillingProcessor.isIabServiceAvailable(this)) {
            showToast("In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16");
        }
        bp = new BillingProcessor(this, LICENSE_KEY, MERCHANT_ID, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
                showToast("onProductPurchased: " + productId);
                updateTextViews();
            }
            @Override
            public void onBillingError(int errorCode, @Nullable Throwable error) {
                showToast("onBillingError: " + Integer.toString(errorCode));
            }
            @Override
            public void onBillingInitialized() {
                showToast("onBillingInitialized");
                // Purchases become possible only from here on; until then onClick just shows a
                // wait message.
                readyToPurchase = true;
                updateTextViews();
            }
            @Override
            public void onPurchaseHistoryRestored() {
                showToast("onPurchaseHistoryRestored");
                for(String sku : bp.listOwnedProducts())
                    Log.d(LOG_TAG, "Owned Managed Product: " + sku);
                for(String sku : bp.listOwnedSubscriptions())
                    Log.d(LOG_TAG, "Owned Subscription: " + sku);
                updateTextViews();
            }
        });
        initToolbar();
        initUI();
    }
    public void onClick(View view) {
        if (view.getId() == R.id.id_buy_by_cash) {
            if (!readyToPurchase) {
                showToast("Подождите несколько секунд.");
                return;
            }
            // Starts the purchase flow for PRODUCT_ID; the outcome arrives later through
            // onActivityResult and onProductPurchased.
            bp.purchase(this, PRODUCT_ID);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The processor reports whether the result belonged to its purchase flow; only other
        // results go to the default handling.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void updateTextViews() {
        // Each run while the product is reported as purchased adds another 1000 to the shared
        // results, for example 250 becomes 1250, and only the label colour changes here; the
        // progress bar keeps the value set in initUI.
        if (bp.isPurchased(PRODUCT_ID)) {
            int temp = Main2Activity.sSinglton.getDannie().getResults();
            temp +=  1000;
            Main2Activity.sSinglton.getDannie().setResults(temp);
            mText1.setTextColor(getResources().getColor(R.color.colorFon));
        } else {
            mText1.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
    @Override
    public void onDestroy() {
        // The null check covers an activity destroyed before the processor was created.
        if (bp != null) {
            bp.release();
        }
        super.onDestroy();
    }
}
