// Stand-in for ethanhua Skeleton (com.ethanhua:skeleton): fills a RecyclerView with rows of a placeholder
// layout until hide() puts the real adapter back. The shimmer animation is not drawn.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static Builder bind(RecyclerView recyclerView) {
        return new Builder(recyclerView);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter actualAdapter;
        private int count = 10;
        private int layoutResId;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.actualAdapter = recyclerView.getAdapter();
        }

        /** The adapter that hide() sets back; by default the one the view had when bound. */
        public Builder adapter(RecyclerView.Adapter adapter) {
            actualAdapter = adapter;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public Builder frozen(boolean frozen) {
            return this;
        }

        public Builder duration(int duration) {
            return this;
        }

        public Builder color(int color) {
            return this;
        }

        /** Number of placeholder rows. */
        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /** Layout of one placeholder row. */
        public Builder load(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public SkeletonScreen show() {
            SkeletonScreen screen = new SkeletonScreen() {
                @Override
                public void show() {
                    recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                        @NonNull
                        @Override
                        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                            View row = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
                            return new RecyclerView.ViewHolder(row) {
                            };
                        }

                        @Override
                        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                        }

                        @Override
                        public int getItemCount() {
                            return count;
                        }
                    });
                }

                @Override
                public void hide() {
                    recyclerView.setAdapter(actualAdapter);
                }
            };
            screen.show();
            return screen;
        }
    }
}
