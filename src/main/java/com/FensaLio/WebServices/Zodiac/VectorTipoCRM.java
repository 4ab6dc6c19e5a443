/*
 * A list of TipoCRM entries that ksoap2 both builds from a response and writes out. The SoapObject
 * constructor creates one TipoCRM from each complex child, in response order. getPropertyCount and
 * getProperty expose the elements by index, and getPropertyInfo gives all of them a single name
 * and type.
 */
package com.FensaLio.WebServices.Zodiac;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class VectorTipoCRM extends Vector<TipoCRM> implements KvmSerializable{
	public VectorTipoCRM()
	{
		super();
	}
	/**
	 * A null input gives an empty list. Only children of exactly class SoapObject become TipoCRM
	 * entries; others are skipped.
	 */
	public VectorTipoCRM(SoapObject inObj) {
		if (inObj == null)
			return;
		int size = inObj.getPropertyCount();
		if (inObj != null)
		{
			for (int i = 0; i < size; i++)
			{
				Object obj = inObj.getProperty(i);
				if (obj!= null && obj.getClass().equals(SoapObject.class))
				{
					TipoCRM j = new TipoCRM((SoapObject)inObj.getProperty(i));
					this.add(j);
				}
			}
		}
	}
@Override
	public Object getProperty(int arg0) {
		// The index must be within 0 to getPropertyCount() - 1; otherwise Vector.get throws
		// ArrayIndexOutOfBoundsException.
		return this.get(arg0);
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
	{
		// These values do not depend on the index, so each element is written as a TipoCRM.
		info.name = "TipoCRM";
		info.type = TipoCRM.class;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {	
	}
	public String getInnerText() {
		return null;
	}
	public void setInnerText(String s) {
	}
}
