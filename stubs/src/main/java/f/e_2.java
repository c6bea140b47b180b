package f;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AppCompat's activity base (AppCompatActivity): a plain Activity with the delegate
 * that finds views and the lifecycle that observers join.
 */
public class e_2 extends Activity {
    public final Lifecycle p = new Lifecycle();
    private final Delegate delegate = new Delegate();

    public Delegate A() {
        return delegate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Observers hear only destroy here, unlike a real lifecycle.
        for (Observer observer : p.observers) {
            observer.onDestroy();
        }
    }

    /** The delegate; e finds a view of the content by id. */
    public class Delegate {
        public View e(int id) {
            return findViewById(id);
        }
    }

    /** The activity's lifecycle; a adds an observer, told when the activity is destroyed. */
    public static class Lifecycle {
        final List<Observer> observers = new ArrayList<>();

        public void a(Observer observer) {
            observers.add(observer);
        }
    }

    public interface Observer {
        void onDestroy();
    }
}
