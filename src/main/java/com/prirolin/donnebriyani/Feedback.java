/*
 * Collects a star rating and an optional comment from a registered customer and posts them as JSON
 * to the store's feedback endpoint. onCreate redirects to registration and finishes when no
 * customer id is stored; otherwise the submit listener is attached. collectFeedback builds an
 * AIE_M_FEEDBACK from stored profile values plus the screen's inputs, and postFeedback serialises
 * it with Gson and posts it, with FeedbackRestCallback receiving the result. A date picker limited
 * to the fromDate to toDate range can also be shown, and the chosen day is kept as a yyyy-MM-dd
 * string in static fields.
 */
package com.prirolin.donnebriyani;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.extras.toolbar.MaterialMenuIconToolbar;
import com.google.gson.Gson;
import com.telsanor.sms.R;
import com.pixplicity.easyprefs.library.Prefs;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;
import telsanor.aie_lib.ekart.Constants.AIE_C_URL;
import telsanor.aie_lib.ekart.Model.AIE_M_CUSTOMER;
import telsanor.aie_lib.ekart.Model.AIE_M_FEEDBACK;
import telsanor.aie_lib.ekart.Settings.AIE_U_REST_API;
import telsanor.aie_lib.ekart.Util.AIE_U_REST_API_PROC;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Feedback extends Activity implements RatingBar.OnRatingBarChangeListener {

    RatingBar ratingBar;
    Button submitButton;
    private int year, month, day;
    TextView dateText;
    MaterialMenuIconToolbar menuToolbar;
    EditText comments;
    /**
     * Static, so the last value set by onRatingChanged is shared by every Feedback instance.
     */
    static float rating;

    AIE_M_CUSTOMER customer = new AIE_M_CUSTOMER();

    ArrayList<String> items = new ArrayList<>();

    private Toolbar toolbar;
    private int menuIconIndex;
    protected ProgressBar progressBar;

    /**
     * firstDialogId and dateDialogId both start at 1 and are static, so a change to dateDialogId
     * persists across instances.
     */
    static int firstDialogId = 1;
    static int dateDialogId = 1;

    Date chosenDate;
    /**
     * Chosen day as yyyy-MM-dd, written by onDateChosen.
     */
    static String selectedDate;
    /**
     * fromDate and toDate must hold yyyy-MM-dd strings before the date dialog is requested; they
     * become the picker's minimum and maximum.
     */
    static String fromDate;
    static String toDate;
    static Date pickedDate = null;

    protected AIE_M_FEEDBACK feedbackForm;
    protected String feedbackJson;

    /**
     * Ignores its argument and always returns 1, which iconStateFor maps to ARROW.
     */
    public static int defaultIconIndex(int index) {
        return 1;
    }

    /**
     * Writes the numbers to dateText as day/month/year, then reparses that text as dd/MM/yyyy and
     * reformats it as yyyy-MM-dd. For example, day 5 and month 3 show as 5/3/… and are stored with
     * 03 and 05 zero-padded. month is used exactly as passed in. If parsing fails, the trace is
     * printed and the earlier pickedDate and selectedDate values are kept.
     */
    final void onDateChosen(int year, int month, int day) {

        dateText.setText(day + "/" + month + "/" + year);
        String shownDate = dateText.getText().toString().trim();

        SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            pickedDate = formater.parse(shownDate);
            selectedDate = isoFormat.format(pickedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls loginUser first and hands the form and context to FeedbackTokenCallback, which
     * receives the outcome of that call.
     */
    final void submitFeedbackAsync(Context context, AIE_M_FEEDBACK feedbackForm) {
        AIE_U_REST_API_PROC userProcess = new AIE_U_REST_API_PROC();
        userProcess.loginUser(new FeedbackTokenCallback(this, feedbackForm, context));
    }

    /**
     * Maps 0 to BURGER, 1 to ARROW, 2 to X and 3 to CHECK; any other index throws
     * IllegalArgumentException.
     */
    public static MaterialMenuDrawable.IconState iconStateFor(int index) {
        switch (index) {
            case 0:
                return MaterialMenuDrawable.IconState.BURGER;
            case 1:
                return MaterialMenuDrawable.IconState.ARROW;
            case 2:
                return MaterialMenuDrawable.IconState.X;
            case 3:
                return MaterialMenuDrawable.IconState.CHECK;
        }
        throw new IllegalArgumentException("Must be a number [0,3)");
    }

    /**
     * The method is used to set up the toolbar and its navigation icon.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.app_tool_bar);
        menuToolbar = new FeedbackToolbar(this, this, Color.WHITE, MaterialMenuDrawable.Stroke.THIN);
        this.menuIconIndex = defaultIconIndex(this.menuIconIndex);
        menuToolbar.animateState(iconStateFor(this.menuIconIndex));
        toolbar
                .setNavigationOnClickListener(new FeedbackBackListener(this));
    }

    /**
     * The method is used to set an onclick listener to the submit button.
     */
    private void setSubmitListener() {
        submitButton.setOnClickListener(new FeedbackSubmitListener(this));
    }


    private void initViews() {

        progressBar = findViewById(R.id.google_progress);
        comments = findViewById(R.id.comments);
        ratingBar = findViewById(R.id.rating_bar);
        // The rating bar's progress drawable is a layer list; layers 1 and 2 get the same tint and
        // layer 0 gets a separate one.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(Color.parseColor("#F8931F"), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(Color.parseColor("#F8931F"), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(Color.parseColor("#cccccc"), PorterDuff.Mode.SRC_ATOP);
        submitButton = findViewById(R.id.submit_feedback);

    }

    /**
     * Needs ratingBar and comments from initViews, and reads the profile from Prefs. A missing
     * customer id becomes "0" and missing text values become empty strings.
     */
    public void collectFeedback() {

        feedbackForm = new AIE_M_FEEDBACK();

        int customer_id = Prefs.getInt(AIE_APP_CONSTANTS.KEY_CUSTOMER_ID, 0);

        feedbackForm.setCustomer_id(String.valueOf(customer_id));

        String first_name = Prefs.getString(AIE_APP_CONSTANTS.KEY_FIRST_NAME, "");
        feedbackForm.setFirst_name(String.valueOf(first_name));

        feedbackForm.setEmail_id(""+Prefs.getString(AIE_APP_CONSTANTS.KEY_EMAIL_ID, ""));

        feedbackForm.setContact_no(""+Prefs.getString(AIE_APP_CONSTANTS.KEY_CONTACT_NO, ""));

        // No last name is stored in Prefs, so the literal text "null" is sent.
        feedbackForm.setLast_name("null");

        feedbackForm.setRate(ratingBar.getRating());

        // An empty comment is sent as the literal text "null"; a non-empty comment is trimmed
        // first. A comment made only of spaces is not empty, so it is sent as an empty string
        // after trimming.
        if (!comments.getText().toString().equals("")) {
            feedbackForm.setComments(comments.getText().toString().trim());
        } else {
            feedbackForm.setComments("null");
        }

        feedbackForm.setStore_id(""+AIE_APP_CONSTANTS.STORE_ID);

        postFeedback(feedbackForm);
    }

    /**
     * Gson turns the form into a JSON string, and that string is reparsed into a JSONObject for
     * postJson. On a JSONException the trace is printed and jsonFeedback stays null.
     */
    public void postFeedback(AIE_M_FEEDBACK feedbackForm) {

        progressBar.setVisibility(View.VISIBLE);

        Gson gson = new Gson();

        feedbackJson = gson.toJson(feedbackForm);

        JSONObject jsonFeedback = null;

        try {
            jsonFeedback = new JSONObject(feedbackJson);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AIE_C_URL urls = new AIE_C_URL();

        // For example, base URL plus store path, "/", STORE_ID and "/feedback", with the access
        // token then appended as a query parameter.
        String url = urls.getBaseUrl() + urls.getStorePath() + "/" + AIE_APP_CONSTANTS.STORE_ID + "/feedback";

        String access_token = AIE_APP_CONSTANTS.getAccessToken();
        String requestUrl = url + "?access_token=" + access_token;

        AIE_U_REST_API apiRequest = new AIE_U_REST_API();

        System.out.println("name feedback" + jsonFeedback);

        // The form is passed to the callback as well, so the response handler can use the same
        // data that was sent.
        apiRequest.postJson(requestUrl, jsonFeedback, new FeedbackRestCallback(this, feedbackForm), Request.Priority.HIGH);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_new);

        initViews();
        initToolbar();

        int customer_id = Prefs.getInt(AIE_APP_CONSTANTS.KEY_CUSTOMER_ID, 0);

        // 0 is the Prefs default, so it means no customer id has been saved.
        if (customer_id == 0) {
            Toast.makeText(Feedback.this, "Please Register First!!!", Toast.LENGTH_LONG).show();
            startActivity(new Intent(Feedback.this, AIE_M_REGISTRATION_T3.class));
            // finish() closes this screen, so back navigation does not return to an unusable form.
            finish();
        } else {
            setSubmitListener();
        }
    }


    /**
     * Field initialisers run before onCreate, so this listener exists before any dialog can be
     * built.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new FeedbackDateListener(this);


    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;

        // Only builds a dialog when id equals dateDialogId, and then raises dateDialogId. Starting
        // from 1, the first request for id 1 gets a picker and dateDialogId becomes 2; a later
        // request for id 1 returns null.
        if (id == dateDialogId) {
            dateDialogId++;

            Date maxDate = null;
            Date minDate = null;

            DateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
            try {
                minDate = formater.parse(fromDate);
                maxDate = formater.parse(toDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Uses the year, month and day fields as the picker's starting date.
            dialog = new DatePickerDialog(this, dateSetListener, year, month, day);

            chosenDate = minDate;
            ((DatePickerDialog) dialog).getDatePicker().setMinDate(minDate.getTime());
            ((DatePickerDialog) dialog).getDatePicker().setMaxDate(maxDate.getTime());
        }
        return dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float newRating, boolean fromUser) {
        rating = newRating;
    }
}
