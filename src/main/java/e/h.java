package e;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/** AppCompat's activity; w() is its support fragment manager. */
public class h extends AppCompatActivity {

    public FragmentManager w() {
        return getSupportFragmentManager();
    }
}
