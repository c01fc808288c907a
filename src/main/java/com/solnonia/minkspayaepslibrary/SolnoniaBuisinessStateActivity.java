/*
 * Fetches the state list once in onCreate, shows it in a ListView and finishes with the picked
 * state as its result. The developer key and password from the launching intent go out as request
 * headers. Names and ids are kept in two lists filled in the same order, so one list position
 * indexes both. Leaving with back sets no result, so the caller gets the default cancelled result.
 */
package com.solnonia.minkspayaepslibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State picker: lists the gateway's states and returns the picked one as the extras "name" and
 * "id" (int).
 */
public class SolnoniaBuisinessStateActivity extends AppCompatActivity {

    ProgressBar progressBar;
    TextView errorText;
    ListView stateList;
    String developerKey, developerPass;
    final List<String> stateNames = new ArrayList<>();
    final List<Integer> stateIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solnonia_buisiness_state);
        setTitle(R.string.aeps_select_state);
        // Neither extra is checked; a missing one stays null.
        developerKey = getIntent().getStringExtra("developer_key");
        developerPass = getIntent().getStringExtra("developer_pass");
        progressBar = findViewById(R.id.progressbar);
        errorText = findViewById(R.id.txt_error_message);
        stateList = findViewById(R.id.list_states);
        stateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("name", stateNames.get(position));
                // Sent as a primitive int, so the caller must read it with getIntExtra.
                intent.putExtra("id", stateIds.get(position).intValue());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        loadStates();
    }

    private void loadStates() {
        // Hides any earlier error text while loading.
        progressBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        String url = "https://api.agentpay.example/api/v1/aeps/sdk/states";
        Request<JSONObject> req = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressBar.setVisibility(View.GONE);
                try {
                    // A reply with "error" true shows its message, and a missing "error" key
                    // counts as success. If "message" is missing, getString throws and the catch
                    // shows the exception text instead.
                    if (response.optBoolean("error", false)) {
                        showError(response.getString("message"));
                        return;
                    }
                    JSONArray states = response.getJSONArray("data");
                    for (int i = 0; i < states.length(); i++) {
                        JSONObject state = states.getJSONObject(i);
                        // A bad entry stops the loop with the items before it already added. The
                        // catch then leaves the list without an adapter, so nothing is shown.
                        stateNames.add(state.getString("name"));
                        stateIds.add(state.getInt("id"));
                    }
                    stateList.setAdapter(new ArrayAdapter<>(SolnoniaBuisinessStateActivity.this,
                            android.R.layout.simple_list_item_1, stateNames));
                } catch (JSONException e) {
                    showError(e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // The list stays empty; only the error text is shown.
                showError(AepsUtils.getErrorMessage(error));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("developer_key", developerKey);
                headers.put("developer_pass", developerPass);
                return headers;
            }
        };
        // Queued on the shared RequestQueueManager, so any gateway rewrite applies to this URL
        // too.
        RequestQueueManager.getInstance(this).addToRequestQueue(req);
    }

    private void showError(String message) {
        errorText.setVisibility(View.VISIBLE);
        // A null message leaves the text view empty.
        errorText.setText(message);
    }
}
