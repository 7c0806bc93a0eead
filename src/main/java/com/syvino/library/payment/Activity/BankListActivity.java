package com.syvino.library.payment.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.syvino.library.payment.Adapter.RecyclerAdapter.BankListAdapter;
import com.syvino.library.payment.Classes.PayUsingSyviNo;
import com.syvino.library.payment.Listener.OnItemClickListener;
import com.syvino.library.payment.R;
import com.syvino.library.payment.Util.JsonModel.BasicInformationModel;
import com.syvino.library.payment.Util.Model.MandatoryFieldModel;

import java.util.HashMap;

/**
 * Lists payment options from the transaction information response and opens BankPageActivity for
 * the option the user taps.
 */
public class BankListActivity extends BaseActivity {
    // recyclerview 
    private RecyclerView bankList;
    private HashMap<String,String> requestMap;

    private BankListAdapter adapter;
    private MandatoryFieldModel mandatoryFieldModel;
    private BasicInformationModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssl_commerz_bank_list_layout);
    }

    @Override
    protected void initialize() {
        // set title
        setToolbar("Select option for payment", true);
        // initialize the recyclerview
        bankList = (RecyclerView) findViewById(R.id.bankList);
    }

    @Override
    protected void viewRelatedTask() {

        // Both extras must be present with these types. A missing bundle or a failed cast reports
        // 1011 and leaves the screen.
        try{
            // get mandatory information from intent
            mandatoryFieldModel = (MandatoryFieldModel) getIntent().getExtras().getSerializable("mandatory_field");
            //map_info
            requestMap = (HashMap<String, String>) getIntent().getExtras().getSerializable("map_info");
        }catch (Exception e){
            //report a data integrity error
            PayUsingSyviNo.paymentResultListener.error(1011);
            //if exception occurred, then return back to previous activity
            onBackPressed();
            return;
        }

        //get basic transaction information
        getTransactionInformation(mandatoryFieldModel, requestMap, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    // Kept in a field so the click listener can forward the same model to
                    // BankPageActivity.
                    model = new Gson().fromJson(response, BasicInformationModel.class);

                    // The status check is case-sensitive, and any other status reports 1011. A
                    // parse failure or a null status falls into the catch. Either way, the
                    // progress dialog is dismissed afterwards.
                    if(model.getStatus().equals("SUCCESS")){

                        // set adapter
                        adapter = new BankListAdapter(BankListActivity.this, model.getDesc());
                        // set adapter to the recyclerview
                        GridLayoutManager manager = new GridLayoutManager(BankListActivity.this,1);
                        // A one-column grid shows the options as a single vertical list.
                        bankList.setLayoutManager(manager);
                        bankList.setAdapter(adapter);

                        /**
                         * onclick on recyclerview item, then user will go to bank page activity and other initial task will
                         * do there.
                         */
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void getPosition(int position) {
                                // The adapter position is sent together with the model the list
                                // was built from, so the receiver can index the same description
                                // list.
                                Intent intent = new Intent(BankListActivity.this, BankPageActivity.class);
                                // put mandatory field model
                                intent.putExtra("mandatory_field", mandatoryFieldModel);
                                // put gateway position
                                intent.putExtra("gateway_position", position);
                                // put basic info model
                                intent.putExtra("bank_model", model);
                                startActivity(intent);
                                // Finishing here means back from the bank page does not return to
                                // this list.
                                finish();
                            }
                        });
                    }else{
                        //report a data integrity error
                        error(1011);
                    }
                }catch (Exception e){
                    //report a data integrity error
                    error(1011);
                }
                //dismiss the progress dialog
                dismissProgressDialog();
            }
        });

    }
}
