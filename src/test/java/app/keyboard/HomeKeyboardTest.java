/*
 * Gives two keyboard views a real EditText input connection and calls their long-click handlers
 * directly. The parent-control handler is expected to return true while committing nothing when
 * firstKey holds another value. With the expected value it should commit a fixed string. The
 * active-code handler's fourteenth key is checked the same way.
 */
package app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixbeza.iboplayer.Keyboards.FullKeyboardActiveCode;
import com.ixbeza.iboplayer.Keyboards.FullKeyboardParentControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import noxid.fox.sckit.VMPPBridge;

/** A long press commits the key's alternate text through the keyboard's input connection. */
@RunWith(RobolectricTestRunner.class)
public class HomeKeyboardTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void longPressCommitsOnlyWhenTheKeyHasItsValue() {
        EditText field = new EditText(context);
        FullKeyboardParentControl control = new FullKeyboardParentControl(context, null);
        // The handler commits through this connection, so committed text shows up in field's
        // editable text.
        control.inputConnection = field.onCreateInputConnection(new EditorInfo());
        control.firstKey = "other";
        assertTrue(new ParentControlLongClick1(control).onLongClick(field));
        assertEquals("", field.getText().toString());

        // With firstKey at the value the handler looks for, field is expected to hold the string
        // VMPPBridge gives for 7.
        control.firstKey = VMPPBridge.decryptString(81);
        new ParentControlLongClick1(control).onLongClick(field);
        assertEquals(VMPPBridge.decryptString(7), field.getText().toString());

        EditText code = new EditText(context);
        FullKeyboardActiveCode activeCode = new FullKeyboardActiveCode(context, null);
        // A separate EditText keeps this check apart from field's earlier content.
        activeCode.inputConnection = code.onCreateInputConnection(new EditorInfo());
        activeCode.fourteenthKey = VMPPBridge.decryptString(238);
        new ActiveCodeLongClick14(activeCode).onLongClick(code);
        assertEquals(VMPPBridge.decryptString(1), code.getText().toString());
    }
}
