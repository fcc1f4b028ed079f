package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Skeleton's RecyclerViewSkeletonScreen, written from this app's calls: show() puts
 * a list of placeholder rows, inflated from the given layout (with a moving shine of the given
 * colour when shimmer is on), in place of the list's adapter; hide() gives the list its own
 * adapter back. A frozen placeholder list takes no touches.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> placeholders;
    private final boolean frozen;
    private final RecyclerView.OnItemTouchListener blockTouches = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            return true;
        }
    };

    private RecyclerViewSkeletonScreen(final Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        frozen = builder.frozen;
        final int color = ContextCompat.getColor(recyclerView.getContext(), builder.color);
        placeholders = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(builder.layoutRes, parent, false);
                if (builder.shimmer) {
                    ShimmerLayout shimmer = new ShimmerLayout(parent.getContext(), color, builder.angle, builder.duration);
                    shimmer.setLayoutParams(row.getLayoutParams());
                    shimmer.addView(row);
                    row = shimmer;
                }
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return builder.count;
            }
        };
    }

    private void show() {
        recyclerView.setAdapter(placeholders);
        if (frozen) {
            recyclerView.addOnItemTouchListener(blockTouches);
        }
    }

    @Override
    public void hide() {
        if (recyclerView.getAdapter() == placeholders) {
            recyclerView.removeOnItemTouchListener(blockTouches);
            recyclerView.setAdapter(actualAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private int color = android.R.color.white;
        private boolean shimmer = true;
        private int angle = 20;
        private boolean frozen = true;
        private int duration = 1000;
        private int count = 10;
        private int layoutRes;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The list's own adapter, given back on hide(). */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        /** Colour resource of the shine. */
        public Builder color(int colorRes) {
            this.color = colorRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /** Slant of the shine in degrees. */
        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        /** Milliseconds the shine takes to cross a row. */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /** Number of placeholder rows. */
        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /** Layout of a placeholder row. */
        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
