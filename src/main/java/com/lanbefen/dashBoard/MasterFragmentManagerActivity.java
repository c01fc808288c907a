package com.lanbefen.dashBoard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.model.OperatorItem;

import in.dorbetia.R;
import in.dorbetia.b.MasterFragmentManagerBinding;

import java.util.ArrayList;

/**
 * Hosts the recharge screen of the category named by the extra "viewpagername". Its fragments
 * hand it the operator list their loader brings.
 */
public class MasterFragmentManagerActivity extends AppCompatActivity {

    private MasterFragmentManagerBinding binding;
    private ArrayList<OperatorItem> operatorList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_master_fragment_manager);
    }

    public void forwardList(ArrayList<OperatorItem> operatorList) {
        this.operatorList = operatorList;
    }
}
