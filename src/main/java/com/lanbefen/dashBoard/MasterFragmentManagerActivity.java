/*
 * Reads the category extra once in onCreate and then either adds ElectricityBillFragment or shows
 * the static AppConstants.operatorName; forwardList only stores the list it is given.
 */
package com.lanbefen.dashBoard;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.model.OperatorItem;
import com.lanbefen.recharge.electricity.ElectricityBillFragment;
import com.lanbefen.session.AppConstants;

import in.dorbetia.R;
import in.dorbetia.b.MasterFragmentManagerBinding;

import java.util.ArrayList;

/**
 * Hosts the recharge screen of the category named by the extra "viewpagername". Its fragments
 * hand it the operator list their loader brings. Only "Electricity" has a screen
 * (ElectricityBillFragment); for the other categories the chosen operator's name is shown.
 */
public class MasterFragmentManagerActivity extends AppCompatActivity {

    private MasterFragmentManagerBinding binding;
    private ArrayList<OperatorItem> operatorList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_master_fragment_manager);
        String category = getIntent().getStringExtra("viewpagername");
        // Comparing from the literal avoids a NullPointerException when the extra is missing; null
        // then takes the operator-name branch.
        if ("Electricity".equals(category)) {
            // After recreation the fragment manager restores the fragment it already held, so
            // adding it only on a fresh start keeps a single copy.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragmentContainer, new ElectricityBillFragment())
                        .commit();
            }
        } else {
            binding.operatorNameText.setText(AppConstants.operatorName);
            binding.operatorNameText.setVisibility(View.VISIBLE);
        }
    }

    public void forwardList(ArrayList<OperatorItem> operatorList) {
        // Keeps the caller's list object itself, not a copy.
        this.operatorList = operatorList;
    }
}
