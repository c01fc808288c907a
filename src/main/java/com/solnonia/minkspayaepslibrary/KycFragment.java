/*
 * Collects an agent's KYC documents and sends them to remote services: a PAN card image, plus
 * either the front of a driving licence or the front and back of a voter ID. Tapping an image area
 * opens a Gallery/Camera dialog. The request code it picks decides how onActivityResult decodes
 * and previews the bitmap, and that step starts a verification call right away: PAN verify,
 * driving licence extract followed by verify, or voter ID verify. Those callbacks set the verified
 * flags and the holder or company name. The Next button then checks the typed numbers and posts
 * everything as one multipart request, and tells the host activity's KycFragmentListener when it
 * succeeds. Every network call hides the form behind the progress bar and goes through
 * RequestQueueManager with a 40 second timeout and no retries.
 */
package com.solnonia.minkspayaepslibrary;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONException;
import org.json.JSONObject;

public class KycFragment extends Fragment implements View.OnClickListener {
    /**
     * Both start empty and are filled only by PanConfirmListener when the user accepts the name
     * returned by the PAN service. submitAgentRequest sends each one only when it is not blank.
     */
    String holderName = "", companyName = "";
    /**
     * Image files chosen or captured for each slot. openCamera creates the file before launching
     * the camera, and a gallery pick replaces it with the resolved path. onActivityResult decodes
     * the bitmap from these files.
     */
    File panFile = null, frontFile = null, backFile = null;
    /**
     * Either "driving_licence" or "votingcard", switched by the ID radio group. It decides which
     * images, numbers and verification call are used. The default matches the initial layout set
     * in onCreateView, where the licence fields are shown and the back image is hidden.
     */
    String idType = "driving_licence";
    /**
     * Either "individualPan" or "businessPan". It is sent as pan_type and also read by
     * PanConfirmListener to choose between holder name and company name.
     */
    String panType = "individualPan";
    ImageView backImage, panImage, frontImage;
    ProgressBar progressBar;
    TextView errorText;
    LinearLayout formLayout, drivingLicenceLayout, epicNumberLayout;
    EditText panNumberEdit, epicNumberEdit, drivingNumberEdit, panNameEdit, idNameEdit;
    RadioGroup idTypeGroup, panTypeGroup;
    ImageView panVerifyIcon, idVerifyIcon, voterVerifyIcon;
    /**
     * drivingLicenceNo and epicNo are overwritten from their edit texts in several places: licence
     * extraction, voter image picks and the Next click. panNo is set only in onClick, and that is
     * the only place submitAgentRequest is first called from.
     */
    String panNo, drivingLicenceNo, epicNo, selectedSide;
    TextView panLabel, idLabel;
    /**
     * addressProofVerified is overwritten by whichever licence or voter verification response
     * arrives last. The other three flags are set to true only by a successful response or check,
     * and panVerified can also be set back to false.
     */
    boolean addressProofVerified = false, voterVerified, panVerified, drivingVerified;
    /**
     * Read from the fragment arguments in onCreate. The key and password become request headers,
     * and mobileNo becomes the mobile_no parameter.
     */
    String developerKey, developerPass, mobileNo;

    /**
     * Decoded images are kept here so the getFiles overrides can encode them as JPEG when a
     * request is sent. A null bitmap is simply left out of the upload.
     */
    Bitmap panBitmap = null, backBitmap = null, frontBitmap = null;
    /**
     * Looked up in onViewCreated, given this fragment as click listener in onResume, and cleared
     * again in onPause.
     */
    private androidx.appcompat.widget.AppCompatButton nextButton, backButton;
    /**
     * Set from the host context in onAttach and cleared in onDetach. Every call on it checks for
     * null first.
     */
    private KycFragmentListener listener;

    static {
        // Constructed but never installed on any connection.
        new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }

    /**
     * Posts the full agent record as multipart form data and swaps the form for the progress bar
     * until a response arrives. When the response has error=false, listener.onNext is called. When
     * the error is "All fields are required" and the server reports the mobile number as already
     * taken, the same data is posted again to the updateAgent endpoint. Any other error shows
     * either the message or the whole JSON in errorText.
     */
    private void submitAgentRequest(String url) {
        progressBar.setVisibility(View.VISIBLE);
        formLayout.setVisibility(View.GONE);
        AgentRequest request = new AgentRequest(Request.Method.POST,
                url,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        progressBar.setVisibility(View.GONE);
                        formLayout.setVisibility(View.VISIBLE);
                        if (response != null) {
                            try {
                                // The body is decoded with the platform default charset. A body
                                // that is not JSON, or has no boolean "error", ends in the
                                // JSONException handler below.
                                JSONObject jsonObject = new JSONObject(new String(response.data));
                                boolean error = jsonObject.getBoolean("error");
                                if (error) {
                                    String errorMsg = jsonObject.getString("message");
                                    errorText.setVisibility(View.VISIBLE);
                                    if (errorMsg.equalsIgnoreCase("All fields are required")) {
                                        JSONObject child = jsonObject.getJSONObject("data");
                                        if (child.has("mobile_no")) {
                                            String msg = child.getJSONArray("mobile_no").getString(0);
                                            // The URL check stops the recursion, because the
                                            // resubmission's URL ends with /updateAgent. onClick
                                            // already passes the updateAgent URL, so for that
                                            // caller a duplicate-mobile error is shown as raw JSON
                                            // and nothing is resubmitted.
                                            if ("The mobile no has already been taken.".equalsIgnoreCase(msg) && !url.endsWith("/updateAgent")) {
                                                // Calling Update method, unless this already was the update

                                                submitAgentRequest("https://merchant-api.example/api/v1/aeps/sdk/updateAgent");
                                            } else {
                                                errorText.setText(jsonObject.toString());
                                            }
                                        } else {
                                            errorText.setText(jsonObject.toString());
                                        }
                                    } else {
                                        errorText.setText(errorMsg);
                                    }
                                    formLayout.setVisibility(View.VISIBLE);
                                } else {

                                    // After onDetach the listener is null, so a success that
                                    // arrives later only restores the form.
                                    if (listener!=null)
                                        listener.onNext(KycFragment.this);
                                }
                            } catch (JSONException e) {
                                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                errorText.setText("" + e.getMessage());
                                formLayout.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                formLayout.setVisibility(View.VISIBLE);
                                errorText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley errors without a message show the text "null", because the null
                        // is concatenated into the string.
                        errorText.setText("" + error.getMessage());
                        formLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        errorText.setVisibility(View.VISIBLE);
                    }
                }) {
            @Override
            protected Map<String, FilePart> getFiles() {
                Map<String, FilePart> files = new HashMap<>();
                // For a voter card, the front and back go under separate part names. Both share
                // the same millisecond timestamp as file name, so the part key is what tells them
                // apart.
                if (idType.equalsIgnoreCase("votingcard")) {
                    long t = System.currentTimeMillis();
                    if (frontBitmap != null) {
                        files.put("voter_img", new FilePart(t + ".JPEG", toJpegBytes(frontBitmap)));
                    }
                    if (backBitmap != null) {
                        files.put("voter_img_backside", new FilePart(t + ".JPEG", toJpegBytes(backBitmap)));
                    }
                }
                // A driving licence sends only the front image. Any back image picked earlier
                // while voter was selected is not sent.
                if (idType.equalsIgnoreCase("driving_licence")) {
                    long t = System.currentTimeMillis();
                    if (frontBitmap != null) {
                        files.put("driving_license_image", new FilePart(t + ".JPEG", toJpegBytes(frontBitmap)));
                    }
                }
                // The PAN image is attached whatever idType is, as long as one was picked.
                if (panBitmap != null) {
                    long t = System.currentTimeMillis();
                    files.put("pan_image", new FilePart(t + ".JPEG", toJpegBytes(panBitmap)));
                }
                return files;
            }


            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Header values come from the arguments and are null when the fragment was created
                // without newInstance.
                headers.put("developer_key", developerKey);
                headers.put("developer_pass", developerPass);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("handler_id", "5");
                params.put("pan_no", panNo.trim());
                // The boolean is sent as the text "true" or "false".
                params.put("isAddressProofVerified", "" + addressProofVerified);
                // holderName and companyName are filled only through the PAN confirmation dialog.
                // When the PAN service reports verified=true directly, both stay empty and neither
                // name nor company_name is sent.
                if (!KycUtils.isBlank(holderName)) {

                    params.put("name", holderName);
                }
                if (!KycUtils.isBlank(companyName)) {
                    params.put("company_name", companyName);
                }
                // mobileNo must be non-null, which newInstance with a non-null value ensures, or
                // trim throws a NullPointerException.
                params.put("mobile_no", mobileNo.trim());
                // Only the number that belongs to the selected idType is sent.
                if (idType.equalsIgnoreCase("votingcard")) {

                    params.put("voter_id_no", epicNo.trim());
                }
                if (idType.equalsIgnoreCase("driving_licence")) {

                    params.put("driving_license_no", drivingLicenceNo.trim());

                }
                return params;
            }
        };

        // 40000 ms timeout with zero retries, so a slow multipart upload fails once into the error
        // listener and is not posted again by Volley.
        request.setRetryPolicy(new DefaultRetryPolicy(
                40000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueueManager.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * All three permissions must be granted. If any one is missing, the click handlers request all
     * three instead of showing the image dialog.
     */
    private boolean hasCameraAndStoragePermissions() {
        int cameraPermission = androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        int readStoragePermission = androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStoragePermission = androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return cameraPermission == PackageManager.PERMISSION_GRANTED &&
                readStoragePermission == PackageManager.PERMISSION_GRANTED &&
                writeStoragePermission == PackageManager.PERMISSION_GRANTED;

    }

    private void requestCameraAndStoragePermissions() {
        // The permission request is made on the host activity, so the result, tagged with request
        // code 13, goes to the activity's callback and not to this fragment.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 13);
    }

    /**
     * The three values are stored under param1, param2 and param3, the keys onCreate reads back.
     */
    public static KycFragment newInstance(String developerKey, String developerPass, String mobileNo) {
        KycFragment fragment = new KycFragment();
        Bundle args = new Bundle();
        args.putString("param1", developerKey);
        args.putString("param2", developerPass);
        args.putString("param3", mobileNo);
        fragment.setArguments(args);
        return fragment;
    }

    private String getPathFromUri(Uri contentUri) {
        // A null cursor falls back to the URI's own path. Otherwise the DATA column of the first
        // row gives the filesystem path that loadBitmap then decodes.
        Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(idx);
            cursor.close();
            return path;
        }
    }

    /**
     * Sends the licence image with the date of birth and issue date from the extraction step, plus
     * the current drivingLicenceNo. A response with error=false copies data.verified into
     * addressProofVerified, so a false result clears an earlier voter success. Only a true result
     * sets the success icon and drivingVerified.
     */
    private void verifyDrivingLicence(Bitmap image, String dob, String issueDate) {
        dob = dob.replaceAll("\\/", "/");
        String url = "https://users-api.example/api/v1/kyc/verify/dl";
        progressBar.setVisibility(View.VISIBLE);
        formLayout.setVisibility(View.GONE);

        // The anonymous request class can only capture effectively final locals, and dob was
        // reassigned above, so getParams uses this copy.
        String finalDob = dob;
        AgentRequest request = new AgentRequest(Request.Method.POST,
                url,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        progressBar.setVisibility(View.GONE);
                        formLayout.setVisibility(View.VISIBLE);
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(new String(response.data));

                                boolean error = jsonObject.getBoolean("error");
                                // A response with error=true changes nothing apart from restoring
                                // the form.
                                if (!error) {
                                    JSONObject child = jsonObject.getJSONObject("data");

                                    boolean verified = child.getBoolean("verified");
                                    addressProofVerified = verified;
                                    if (verified) {
                                        idVerifyIcon.setImageResource(R.drawable.ic_success);
                                        drivingVerified = true;
                                    }

                                }
                            } catch (JSONException e) {
                                Toast.makeText(getActivity(), "Failed " + e.getMessage(), Toast.LENGTH_LONG).show();

                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        progressBar.setVisibility(View.GONE);
                        formLayout.setVisibility(View.VISIBLE);

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("dob", finalDob.trim());
                params.put("number", drivingLicenceNo.trim());
                params.put("issueDate", issueDate.trim());
                return params;
            }

            @Override
            protected Map<String, FilePart> getFiles() {
                Map<String, FilePart> files = new HashMap<>();

                long t = System.currentTimeMillis();
                files.put("licence_image", new FilePart(t + ".JPEG", toJpegBytes(image)));

                return files;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(
                40000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueueManager.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * Uploads the licence front image. On success it reads name, dob, number and issueDate from
     * the response and chains into verifyDrivingLicence. A missing key throws JSONException, which
     * shows a toast and leaves drivingVerified false.
     */
    private void extractDrivingLicence(Bitmap image) {
        String uploadUrl = "https://users-api.example/api/v1/kyc/extract/dl";
        progressBar.setVisibility(View.VISIBLE);
        formLayout.setVisibility(View.GONE);

        AgentRequest request = new AgentRequest(Request.Method.POST,
                uploadUrl,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        progressBar.setVisibility(View.GONE);
                        formLayout.setVisibility(View.VISIBLE);
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(new String(response.data));

                                boolean error = jsonObject.getBoolean("error");
                                if (!error) {
                                    JSONObject child = jsonObject.getJSONObject("data");

                                    String name = child.getString("name");
                                    String dob = child.getString("dob");
                                    String number = child.getString("number");
                                    String issueDate = child.getString("issueDate");
                                    dob = dob.trim();
                                    name = name.replaceAll(" ", " ").trim();
                                    number = number.trim();
                                    number = number.replaceAll(" ", " ");
                                    issueDate = issueDate.trim();
                                    // The name and licence number taken from the response are
                                    // replaced here by what the user typed. The typed
                                    // drivingLicenceNo is the number verifyDrivingLicence sends.
                                    name = idNameEdit.getText().toString();
                                    name = name.replaceAll(" ", " ");
                                    name = name.trim();
                                    drivingLicenceNo = drivingNumberEdit.getText().toString();
                                    drivingLicenceNo = drivingLicenceNo.replaceAll(" ", " ");
                                    drivingLicenceNo = drivingLicenceNo.trim();
                                    // The chained call shows the progress bar again, so the form
                                    // stays hidden until verification answers.
                                    verifyDrivingLicence(image, dob, issueDate);

                                }
                            } catch (JSONException e) {
                                Toast.makeText(getActivity(), "Failed " + e.getMessage(), Toast.LENGTH_LONG).show();
                                drivingVerified = false;

                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        progressBar.setVisibility(View.GONE);
                        formLayout.setVisibility(View.VISIBLE);
                        // The error may arrive after the fragment is detached, when getActivity
                        // returns null, so the toast is skipped then.
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        drivingVerified = false;


                    }
                }) {


            @Override
            protected Map<String, FilePart> getFiles() {
                Map<String, FilePart> files = new HashMap<>();

                long t = System.currentTimeMillis();
                files.put("licence_image", new FilePart(t + ".JPEG", toJpegBytes(image)));

                return files;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(
                40000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueueManager.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * Sends the PAN image with the given name and number. panType is read when the request is
     * built, so a radio change before sending is included. PanVerifyListener handles the response
     * and keeps panNumber for the name confirmation dialog.
     */
    private void verifyPan(Bitmap image, String name, String panNumber) {
        String panUrl = "https://users-api.example/api/v1/kyc/verify/pan";
        progressBar.setVisibility(View.VISIBLE);
        formLayout.setVisibility(View.GONE);
        AgentRequest request = new AgentRequest(Request.Method.POST,
                panUrl,
                new PanVerifyListener(this, panNumber)
                ,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        formLayout.setVisibility(View.VISIBLE);
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText("" + error.getMessage());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("pan_type", panType.trim());
                params.put("pan_no", panNumber.trim());
                params.put("name", name.trim());

                return params;
            }

            @Override
            protected Map<String, FilePart> getFiles() {
                Map<String, FilePart> files = new HashMap<>();
                long t = System.currentTimeMillis();
                files.put("pan_image", new FilePart(t + ".JPEG", toJpegBytes(image)));
                return files;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(
                40000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueueManager.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * Sends the voter ID front image with the name, the stored state code and the current epicNo.
     * Callers set epicNo from the edit text just before calling. Only data.verification decides
     * success here, and its value is copied into addressProofVerified.
     */
    private void verifyVoterId(Bitmap image, String name, String stateCode) {
        progressBar.setVisibility(View.VISIBLE);
        formLayout.setVisibility(View.GONE);
        String url = "https://users-api.example/api/v1/kyc/verify/voterid";
        AgentRequest request = new AgentRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                progressBar.setVisibility(View.GONE);
                formLayout.setVisibility(View.VISIBLE);

                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(new String(response.data));

                        boolean error = jsonObject.getBoolean("error");
                        if (!error) {
                            JSONObject child = jsonObject.getJSONObject("data");

                            boolean valid = child.getBoolean("verification");
                            addressProofVerified = valid;
                            if (valid) {
                                voterVerifyIcon.setImageResource(R.drawable.ic_success);
                                voterVerified = true;
                            }
                        }
                    } catch (JSONException e) {
                        // malformed responses are ignored
                    }
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                        formLayout.setVisibility(View.VISIBLE);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // A null state from SessionManager would make trim throw when the request is
                // built.
                params.put("state", stateCode.trim());
                params.put("epicNumber", epicNo.trim());
                params.put("name", name.trim());
                return params;
            }

            @Override
            protected Map<String, FilePart> getFiles() {
                Map<String, FilePart> files = new HashMap<>();
                long t = System.currentTimeMillis();
                files.put("voter_image", new FilePart(t + ".JPEG", toJpegBytes(image)));
                return files;
            }
        };
/* add the request object to the queue to be executed*/
        request.setRetryPolicy(new DefaultRetryPolicy(
                40000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueueManager.getInstance(getActivity()).addToRequestQueue(request);
    }


    /**
     * Creates the target file first and stores it in the field that matches the request code: 111
     * for PAN, 141 for front, 150 for back. The result handler decodes that same file, because the
     * camera writes to the given output URI rather than returning image data. If no camera app
     * resolves or the file cannot be created, nothing is launched.
     */
    private void openCamera(int type) {
        Intent imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (imageIntent.resolveActivity(getActivity().getPackageManager()) != null) {

            File photoFile = null;
            try {

                photoFile = KycUtils.createImageFile(getActivity());
                switch (type) {
                    case 111:
                        panFile = photoFile;
                        break;
                    case 141:
                        frontFile = photoFile;
                        break;
                    case 150:
                        backFile = photoFile;
                        break;
                }
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }

            if (photoFile != null) {
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared in the app manifest.
                Uri photoURI = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", photoFile);

                imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(imageIntent, type);
            }
        }
    }

    private void openGallery(int type) {
        // The picked image comes back as a content URI in the result intent, under the request
        // code passed here: 110, 130 or 161.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, type);
    }

    /**
     * Maps the side code and the chosen option to a request code. "F" gives 130 for gallery or 141
     * for camera, "B" gives 161 or 150, and "P" gives 110 or 111. For example, "B" with Camera
     * opens the camera with 150, and onActivityResult then decodes backFile. An unknown code
     * leaves 0, which onActivityResult ignores.
     */
    public void showImageSourceDialog(String type) {
        final CharSequence[] options = {"Gallery", "Camera"};

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        // Touching outside the dialog does not close it. Only choosing an option or Cancel does.
        builder.setCancelable(false);
        builder.setTitle("Select your option:");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int galleryIntentId = 0;
                if (which == 0) {
                    switch (type) {
                        case "F":
                            galleryIntentId = 130;
                            break;
                        case "B":
                            galleryIntentId = 161;
                            break;
                        case "P":
                            galleryIntentId = 110;
                            break;

                    }
                    openGallery(galleryIntentId);
                }
                int camId = 0;
                if (which == 1) {
                    switch (type) {
                        case "F":
                            camId = 141;
                            break;
                        case "B":
                            camId = 150;
                            break;
                        case "P":
                            camId = 111;
                            break;
                    }
                    openCamera(camId);
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    // decodes the image file into an ARGB_8888 bitmap
    public Bitmap loadBitmap(File imageFile) {

        // ARGB_8888 uses four bytes per pixel, so a full-size camera photo is decoded at full
        // resolution into memory.
        String path = KycUtils.normalizePath(imageFile.getAbsolutePath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_kyc, container, false);
        // All views are bound here, before any listener or network callback touches them.
        backImage = view.findViewById(R.id.img_back);
        panImage = view.findViewById(R.id.img_pan);
        frontImage = view.findViewById(R.id.img_front);
        progressBar = view.findViewById(R.id.progressbar);
        errorText = view.findViewById(R.id.txt_error_message);
        formLayout = view.findViewById(R.id.linearlayout);
        panVerifyIcon = view.findViewById(R.id.img_pan_verify_check_icon);
        idVerifyIcon = view.findViewById(R.id.img_ID_verify_check_icon);
        voterVerifyIcon = view.findViewById(R.id.img_v_verify_check_icon);
        panNumberEdit = view.findViewById(R.id.edt_pancard_number);
        epicNumberEdit = view.findViewById(R.id.edt_epic_numbers);
        drivingNumberEdit = view.findViewById(R.id.edt_driving_number);
        RadioButton drivingType = view.findViewById(R.id.radio_driving);
        RadioButton voterType = view.findViewById(R.id.radio_voter_id);
        idTypeGroup = view.findViewById(R.id.radioGroup);

        panTypeGroup = view.findViewById(R.id.radioGroup2);

        drivingLicenceLayout = view.findViewById(R.id.linear_dl);
        epicNumberLayout = view.findViewById(R.id.linear_epic_number);

        idNameEdit = view.findViewById(R.id.edt_name_as_per_ID);
        panNameEdit = view.findViewById(R.id.edt_name_as_per_pan);


        idLabel = view.findViewById(R.id.label_id);
        panLabel = view.findViewById(R.id.label_pan);


        panNumberEdit = view.findViewById(R.id.edt_pancard_number);

        // Typed text is upper-cased as it is entered, so the PAN number that PanConfirmListener
        // inspects has upper-case letters.
        panNameEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        panNumberEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        epicNumberEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        drivingNumberEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        idNameEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // The shared session is cleared every time this view is created, before any voter
        // verification reads its state.
        SessionManager.getInstance(getActivity()).clear();

        TextView votingTextLabel = view.findViewById(R.id.txt_voting_label);
        TextView drivingLabel = view.findViewById(R.id.txt_driving_licence_label);
        RelativeLayout relative_layout_front = view.findViewById(R.id.relative_layout_front);
        RelativeLayout relative_layout_back = view.findViewById(R.id.relative_layout_back);
        RelativeLayout panRelativeLayout = view.findViewById(R.id.relative_layout_pancard);
        // The initial visibility matches the default idType "driving_licence". The back image slot
        // is hidden because a licence needs only the front.
        epicNumberLayout.setVisibility(View.GONE);
        votingTextLabel.setVisibility(View.GONE);
        drivingLicenceLayout.setVisibility(View.VISIBLE);
        drivingLabel.setVisibility(View.VISIBLE);
        relative_layout_back.setVisibility(View.GONE);

        relative_layout_front.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each image area records its side code and opens the source dialog only when
                // permissions are already granted. Otherwise it only requests them.
                selectedSide = "F";
                if (hasCameraAndStoragePermissions()) {

                    showImageSourceDialog("F");
                } else {
                    requestCameraAndStoragePermissions();
                }
            }
        });
        relative_layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSide = "B";
                if (hasCameraAndStoragePermissions()) {

                    showImageSourceDialog("B");
                } else {
                    requestCameraAndStoragePermissions();
                }
            }
        });
        panRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSide = "P";
                if (hasCameraAndStoragePermissions()) {

                    showImageSourceDialog("P");
                } else {
                    requestCameraAndStoragePermissions();
                }
            }
        });

        // Switching the ID type changes the visible fields, the name label and its hint. Bitmaps
        // picked earlier are kept, and getFiles chooses among them by the current idType.
        idTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String idLabels = "";
                if (checkedId == R.id.radio_driving) {
                    idType = "driving_licence";
                    drivingLicenceLayout.setVisibility(View.VISIBLE);
                    drivingLabel.setVisibility(View.VISIBLE);
                    epicNumberLayout.setVisibility(View.GONE);
                    votingTextLabel.setVisibility(View.GONE);
                    relative_layout_back.setVisibility(View.GONE);
                    idLabels = "Enter Name (as per Driving Licence)";
                    idLabel.setText(idLabels);
                    idNameEdit.setHint(idLabels);

                } else if (checkedId == R.id.radio_voter_id) {
                    idType = "votingcard";
                    drivingLicenceLayout.setVisibility(View.GONE);
                    drivingLabel.setVisibility(View.GONE);
                    epicNumberLayout.setVisibility(View.VISIBLE);
                    votingTextLabel.setVisibility(View.VISIBLE);
                    relative_layout_back.setVisibility(View.VISIBLE);
                    idLabels = "Enter Name (as per Voting ID)";
                    idLabel.setText(idLabels);
                    idNameEdit.setHint(idLabels);

                }

            }
        });
        // Any other checked id returns without changing panType or the label. Only the label text
        // changes here, not the hint.
        panTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String panLabels = "";
                if (checkedId == R.id.radio_indiviaual) {
                    panType = "individualPan";
                    panLabels = "Enter Name (as per Pan)";

                } else if (checkedId == R.id.radio_business) {
                    panType = "businessPan";
                    panLabels = "Enter Business Name (as per Pan)";

                } else {
                    return;
                }
                panLabel.setText(panLabels);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            // this function will be called when the user loaded the image from either galery or camera
            switch (reqCode) {
                case 110: {
                    Uri uri = data.getData();
                    try {
                        // The gallery path replaces whatever panFile held, so panFile always
                        // points at the image shown last.
                        File rawfile = panFile = new File(getPathFromUri(uri));
                        panBitmap = loadBitmap(rawfile);
                        Glide.with(this).load(panBitmap)
                                .into(panImage);
                        String name = panNameEdit.getText().toString();

                        String panNumber = panNumberEdit.getText().toString();
                        boolean hasError = false;
                        // PAN verification starts only when the typed number passes the format
                        // check and the name is not blank. If the fields are empty, the image is
                        // stored and shown but not verified.
                        if (KycUtils.isInvalidPan(panNumber)) {
                            panNumberEdit.setError("Invalid Pan Card number");
                            hasError = true;

                        }
                        if (KycUtils.isBlank(name)) {
                            panNameEdit.setError("Invalid Name");
                            hasError = true;
                        }
                        if (hasError == false) {
                            verifyPan(panBitmap, name, panNumber);
                        }

                    } catch (Exception e) {
                        panVerified = false;
                        Toast.makeText(getActivity(), "Failed! " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    break;
                }

                // The camera variant also marks the PAN as failed and shows the failure icon when
                // the number is malformed. The gallery variant above only sets the field error.
                case 111: {
                    // this will be called when a image is requested via camera
                    try {
                        panBitmap = loadBitmap(panFile);
                        Glide.with(this).load(panBitmap)
                                .into(panImage);
                        String name = panNameEdit.getText().toString();

                        String panNumber = panNumberEdit.getText().toString();
                        boolean hasError = false;
                        if (KycUtils.isInvalidPan(panNumber)) {
                            panNumberEdit.setError("Invalid Pan Card number");
                            hasError = true;
                            panVerifyIcon.setImageResource(R.drawable.ic_un_succesful);
                            panVerified = false;

                        }
                        if (KycUtils.isBlank(name)) {
                            panNameEdit.setError("Enter name as per pancard");
                            hasError = true;
                        }
                        if (hasError == false) {
                            verifyPan(panBitmap, name, panNumber);
                        }

                    } catch (Exception e) {
                        panVerified = false;
                        Toast.makeText(getActivity(), "Failed! " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    break;
                }
                case 130: {
                    Uri uri = data.getData();
                    boolean hasError = false;
                    File rawfile = null;
                    // A licence front image goes straight to extraction without checking any
                    // fields. A voter front image needs a name and EPIC number, and the image is
                    // still previewed when they are missing.
                    if (idType.equalsIgnoreCase("driving_licence")) {
                        try {
                            rawfile = frontFile = new File(getPathFromUri(uri));
                            frontBitmap = loadBitmap(rawfile);
                            Glide.with(this).load(frontBitmap).into(frontImage);
                            extractDrivingLicence(frontBitmap);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "Failed! " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                    if (idType.equalsIgnoreCase("votingcard")) {
                        String name = idNameEdit.getText().toString();
                        epicNo = epicNumberEdit.getText().toString();
                        if (KycUtils.isBlank(name)) {
                            idNameEdit.setError("Invalid Name");
                            hasError = true;
                        }
                        if (KycUtils.isBlank(epicNo)) {
                            epicNumberEdit.setError("Invalid Epic number");
                            hasError = true;
                        }

                        try {
                            rawfile = frontFile = new File(getPathFromUri(uri));
                            frontBitmap = loadBitmap(rawfile);
                            Glide.with(this).load(frontBitmap).into(frontImage);
                            if (hasError == false) {
                                verifyVoterId(frontBitmap, name, SessionManager.getInstance(getActivity()).getState());
                            }

                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "Failed! " + e.getMessage(), Toast.LENGTH_SHORT).show();

                        }


                    }

                    break;
                }
                // Camera front image. Unlike the gallery path, the voter branch here calls
                // verifyVoterId without checking for blank name or EPIC number.
                case 141: {
                    try {
                        frontBitmap = loadBitmap(frontFile);
                        Glide.with(this).load(frontBitmap).into(frontImage);
                        if (idType.equalsIgnoreCase("driving_licence")) {
                            extractDrivingLicence(frontBitmap);
                        }
                        if (idType.equalsIgnoreCase("votingcard")) {
                            String name = idNameEdit.getText().toString();
                            epicNo = epicNumberEdit.getText().toString();
                            verifyVoterId(frontBitmap, name, SessionManager.getInstance(getActivity()).getState());

                        }

                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Failed! " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    break;
                }
                // The back image is only stored and previewed. It is used only by
                // submitAgentRequest, when a voter card is selected.
                case 150: {
                    backBitmap = loadBitmap(backFile);
                    Glide.with(this).load(backBitmap).into(backImage);
                    break;
                }
                case 161: {
                    Uri uri = data.getData();
                    try {

                        backBitmap = loadBitmap(backFile = new File(getPathFromUri(uri)));
                        Glide.with(this).load(backBitmap).into(backImage);
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Failed! " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }

        } else {
            // Any result other than OK, such as a cancelled picker or camera, shows this toast
            // whichever slot started it.
            Toast.makeText(getActivity(), "You have not select any image", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof KycFragmentListener) {
            listener = (KycFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The buttons are found here and get their click listener in onResume, which runs after
        // this method.
        nextButton = view.findViewById(R.id.next);
        backButton = view.findViewById(R.id.back);
    }

    public byte[] toJpegBytes(Bitmap bitmap) {
        // Encodes at JPEG quality 100 into memory. Each getFiles call encodes its bitmaps again,
        // and a null bitmap would throw here, which the getFiles overrides avoid by null checks.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

        return bos.toByteArray();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, developerKey, developerPass and mobileNo stay null.
        if (getArguments() != null) {
            developerKey = getArguments().getString("param1");
            developerPass = getArguments().getString("param2");
            mobileNo = getArguments().getString("param3");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener and button references are dropped so the detached fragment holds no
        // reference to the activity's views.
        listener = null;
        nextButton = null;
        backButton = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the click listeners while paused stops Next or Back from acting until onResume
        // puts them back.
        nextButton.setOnClickListener(null);
        backButton.setOnClickListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.next) {
             // The three numbers are read fresh from the fields and trimmed, and these values are
             // what submitAgentRequest sends.
             panNo = panNumberEdit.getText().toString();
            drivingLicenceNo = drivingNumberEdit.getText().toString();
             epicNo = epicNumberEdit.getText().toString();
             panNo = panNo.trim();
            drivingLicenceNo = drivingLicenceNo.trim();
             epicNo = epicNo.trim();
            boolean error = false;
            // panVerified and its icon are set here from the format check alone, so any earlier
            // value from the PAN service is replaced.
            if (KycUtils.isInvalidPan(panNo)) {
                panNumberEdit.setError("Invalid Pan Card number");
                error = true;
                panVerifyIcon.setImageResource(R.drawable.ic_un_succesful);
                panVerified = false;
            } else {
                panVerifyIcon.setImageResource(R.drawable.ic_success);
                panVerified = true;
            }
            // Only the number for the selected ID type is required. A blank field for the other
            // type is ignored.
            if (idType.equalsIgnoreCase("driving_licence")) {
                if (KycUtils.isBlank(drivingLicenceNo)) {
                    drivingNumberEdit.setError("Invalid Driving Licence number");
                    error = true;

                }
            }
            if (idType.equalsIgnoreCase("votingcard")) {
                if (KycUtils.isBlank(epicNo)) {
                    epicNumberEdit.setError("Invalid Epic Number");
                    error = true;

                }
            }
            // At this point panVerified matches the format check above, so this adds an error
            // exactly when the PAN number was invalid.
            if (panVerified == false) {
                error = true;
                panVerifyIcon.setImageResource(R.drawable.ic_un_succesful);
            }
            if (error == false) {
                // Submission always goes to the update endpoint. The duplicate-mobile resubmission
                // in submitAgentRequest therefore does not run from here.
                submitAgentRequest("https://merchant-api.example/api/v1/aeps/sdk/updateAgent");
            }

        }

        if (v.getId() == R.id.back) {
            if (listener != null) {
                listener.onBack(this);
            }
        }
    }


    /**
     * Implemented by the host activity. onNext is called after a successful submission and onBack
     * when Back is tapped, each with this fragment.
     */
    public interface KycFragmentListener {
        void onNext(Fragment fragment);

        void onBack(Fragment fragment);
    }
}
