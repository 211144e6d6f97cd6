package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A sticker pack as the content provider describes it. Two packs are equal when their identifiers
 * are, so a pack that came through an intent is found in the stored favourites.
 */
public final class StickerPack implements Parcelable {
   public final String identifier;
   public final String name;
   public final String publisher;
   public final String trayImageFile;
   public final boolean animated;
   public final List<Sticker> stickers;
   // Sum of the sticker files' sizes in bytes.
   public long size;
   // Whether WhatsApp already has the pack; set by the list's status task.
   public boolean isAdded;

   public StickerPack(String identifier, String name, String publisher, String trayImageFile, boolean animated, List<Sticker> stickers) {
      this.identifier = identifier;
      this.name = name;
      this.publisher = publisher;
      this.trayImageFile = trayImageFile;
      this.animated = animated;
      this.stickers = stickers;
   }

   /**
    * Same order as writeToParcel. Booleans travel as one byte, non-zero meaning true.
    */
   public StickerPack(Parcel in) {
      this.identifier = in.readString();
      this.name = in.readString();
      this.publisher = in.readString();
      this.trayImageFile = in.readString();
      this.animated = in.readByte() != 0;
      // Pairs with writeTypedList; each element is rebuilt with Sticker.CREATOR.
      this.stickers = in.createTypedArrayList(Sticker.CREATOR);
      this.size = in.readLong();
      this.isAdded = in.readByte() != 0;
   }

   @Override
   public final boolean equals(Object other) {
      // Only the identifier counts; name, stickers, size and isAdded are ignored. A null
      // identifier throws here.
      return other instanceof StickerPack && this.identifier.equals(((StickerPack)other).identifier);
   }

   @Override
   public final int hashCode() {
      // Must stay consistent with equals so hash-based lookups find the same pack.
      return this.identifier.hashCode();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.identifier);
      dest.writeString(this.name);
      dest.writeString(this.publisher);
      dest.writeString(this.trayImageFile);
      dest.writeByte((byte)(this.animated ? 1 : 0));
      dest.writeTypedList(this.stickers);
      dest.writeLong(this.size);
      // isAdded travels with the pack, so a screen it is sent to sees it as the list did.
      dest.writeByte((byte)(this.isAdded ? 1 : 0));
   }

   public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
      @Override
      public StickerPack createFromParcel(Parcel in) {
         return new StickerPack(in);
      }

      @Override
      public StickerPack[] newArray(int size) {
         return new StickerPack[size];
      }
   };
}
