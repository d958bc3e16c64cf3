/*
 * Builds one intro page: newInstance stores the page index in the arguments, and onCreateView
 * reads it back to pick the image and text from two parallel arrays.
 */
package pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calculator.unit.converter.R;

/**
 * One intro page: an image and a line of text.
 */
public final class IntroPage extends Fragment {
    /**
     * Parallel to TEXTS: index i is page i, so both arrays must keep the adapter's count of 3.
     */
    private static final int[] IMAGES = {R.drawable.intro_page_1, R.drawable.intro_page_2, R.drawable.intro_page_3};
    private static final int[] TEXTS = {R.string.intro_text_1, R.string.intro_text_2, R.string.intro_text_3};

    public static IntroPage newInstance(int position) {
        IntroPage page = new IntroPage();
        Bundle args = new Bundle();
        // Kept in the arguments bundle so the index survives the fragment being recreated.
        args.putInt("position", position);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws for a page not built through newInstance; an index of 3 or more
        // overruns the arrays.
        int position = requireArguments().getInt("position");
        View view = inflater.inflate(R.layout.intro_page, container, false);
        ((ImageView) view.findViewById(R.id.intro_image)).setImageResource(IMAGES[position]);
        ((TextView) view.findViewById(R.id.intro_text)).setText(TEXTS[position]);
        return view;
    }
}
