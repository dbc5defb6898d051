/*
 * Shows a text input and a button. A tap with non-empty input returns a JSON string under the
 * "result" extra with result code 1 and closes the activity. The JSON holds a freshly generated
 * random UUID as "account" and a fixed masked value as "phoneNumber"; the typed text only gates
 * the reply and is not included. An empty input leaves the activity open with no result set.
 */
package tallario;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.idsmanager.tallario.R;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountBindActivity extends Activity {
    public Button confirmButton;
    public EditText accountInput;

    public static EditText getAccountInput(AccountBindActivity activity) {
        return activity.accountInput;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toastLayout);

        // The ids named toastMessage and toastRoot are bound as the button and the input
        // respectively.
        confirmButton = findViewById(R.id.toastMessage);
        accountInput = findViewById(R.id.toastRoot);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = getAccountInput(AccountBindActivity.this).getText().toString();
                if (!TextUtils.isEmpty(account)) {
                    JSONObject result = new JSONObject();
                    try {
                        // A new random UUID is produced on every tap, so repeated taps never
                        // return the same account value.
                        result.put("account", UUID.randomUUID().toString());
                        result.put("phoneNumber", "***********");
                    } catch (JSONException e) {
                    }

                    Intent data = new Intent();
                    data.putExtra("result", result.toString());
                    // Result code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the
                    // caller must check for 1 explicitly.
                    setResult(1, data);
                    finish();
                }
            }
        });

    }
}
