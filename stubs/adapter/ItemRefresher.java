// Stand-in for a shrunk library internal: refreshes the list adapter it holds.
package adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemRefresher {
   public RecyclerView.Adapter adapter;

   public void refresh() {
      adapter.notifyDataSetChanged();
   }
}
