package piano;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wheel stand-in holds items and a current item and reports changes. */
@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    @Test
    public void stepsWrapWhenCyclicAndAreReported() {
        Context context = RuntimeEnvironment.getApplication();
        WheelView wheel = new WheelView(context);
        final List<String> items = Arrays.asList("A", "Bb", "B");
        wheel.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public String getItem(int index) {
                return items.get(index);
            }
        });
        final List<Integer> selected = new ArrayList<>();
        wheel.setOnItemSelectedListener(selected::add);
        wheel.setCyclic(true);
        wheel.scrollBy(-1);
        assertEquals(2, wheel.getCurrentItem());
        wheel.scrollBy(1);
        assertEquals(0, wheel.getCurrentItem());
        wheel.setCurrentItem(1);
        wheel.setCyclic(false);
        wheel.scrollBy(5);
        assertEquals(Arrays.asList(2, 0, 2), selected);
    }
}
