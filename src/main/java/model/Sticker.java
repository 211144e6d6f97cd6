/*
 * Holds one sticker and carries it between screens as a Parcelable; reading and writing the Parcel
 * must keep the same field order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One sticker of a pack: its file in the pack's folder, its emojis and the file's size in bytes.
 */
public final class Sticker implements Parcelable {
   public final String imageFileName;
   public final List<String> emojis;
   /**
    * Zero after the first constructor until PathParser sets it from the file's length.
    */
   public long size;

   public Sticker(String imageFileName, List<String> emojis) {
      this.imageFileName = imageFileName;
      this.emojis = emojis;
   }

   /**
    * Reads the fields in the order writeToParcel writes them: file name, emoji list, size.
    */
   public Sticker(Parcel in) {
      this.imageFileName = in.readString();
      this.emojis = in.createStringArrayList();
      this.size = in.readLong();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.imageFileName);
      dest.writeStringList(this.emojis);
      dest.writeLong(this.size);
   }

   public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
      @Override
      public Sticker createFromParcel(Parcel in) {
         return new Sticker(in);
      }

      @Override
      public Sticker[] newArray(int size) {
         return new Sticker[size];
      }
   };
}
