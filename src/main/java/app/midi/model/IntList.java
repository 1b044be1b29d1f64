/*
 * Growable list of ints: add appends a value and doubles the backing array when it is full, and
 * count and sort cover only the first size entries.
 */
package app.midi.model;

import java.util.Arrays;

/** Auto-expanding list of ints. */
public class IntList 
{
    public int[] values;
    public int size;

    public IntList() 
	{
        values = new int[11];
        size = 0;
    }

    /** Add a new integer to the array of values */
    public void add(int value) 
	{
           // Capacity starts at 11, so it grows 11, 22, 44. get and set are bounded only by the
           // array length, not by size.
           if (values.length == size) 
		   {
               int[] newintarray = new int[size * 2];
               System.arraycopy(values, 0, newintarray, 0, size);
               values = newintarray;
           }
           values[size] = value;
           size++;
     }
     
     public int get(int i) 
	 {
        return values[i];
     }
     
     public void set(int i, int value) 
	 {
    	 values[i] = value;
     }

     public int count()
	 {
        return size;
     }
     
     public void sort() 
	 {
        Arrays.sort(values, 0, size);
     }
}
