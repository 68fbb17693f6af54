/*
 * RFID reading options screen backed by the service properties client. onCreate wires six option
 * checkboxes, seventeen data-group checkboxes and eleven radio buttons to two shared listeners.
 * onStart decodes the service values into the views: the data-group int mask becomes one checked
 * state per box, and numeric codes pick a radio button in each set. Each click writes its value
 * back at once, and onPause requests SaveConfig so the changes are persisted.
 */
package com.sdk.client;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.sdk.http.ServiceMethodsClientAsync;
import com.sdk.http.ServicePropertiesClientAsync;
import com.sdk.utils.Enums.eRFDataGroups;

public class RfidSettingsActivity extends Activity {
	private CheckBox cbRFID;
	private CheckBox cbDoReadRFIDWithoutMRZ;
	private CheckBox cbRFIDISOStrict;
	private CheckBox cbTrustPKD;
	private CheckBox cbPassiveAuth;
	private CheckBox cbSkipAA;
	/**
	 * One checkbox per data-group flag, DG1 to DG16 plus SOD; together they form the mask that
	 * GetDatagroupsSum builds.
	 */
	private CheckBox cbDG1;
	private CheckBox cbDG2;
	private CheckBox cbDG3;
	private CheckBox cbDG4;
	private CheckBox cbDG5;
	private CheckBox cbDG6;
	private CheckBox cbDG7;
	private CheckBox cbDG8;
	private CheckBox cbDG9;
	private CheckBox cbDG10;
	private CheckBox cbDG11;
	private CheckBox cbDG12;
	private CheckBox cbDG13;
	private CheckBox cbDG14;
	private CheckBox cbDG15;
	private CheckBox cbDG16;
	private CheckBox cbSOD;
	
	/**
	 * Four radio sets, each mapped to one integer property: auth procedure type (codes 1 to 3),
	 * base SM procedure (1 or 2), baud rate (1, 2, 4 or 8) and buffer size (223 or -1).
	 */
	private RadioButton rbStandard;
	private RadioButton rbExtended;
	private RadioButton rbGeneral;
	
	private RadioButton rbBAC;
	private RadioButton rbPACE;
	
	private RadioButton rb106;
	private RadioButton rb212;
	private RadioButton rb424;
	private RadioButton rb848;
	
	private RadioButton rbRegular;
	private RadioButton rbFullDGSize;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rfid_settings);
		
		cbRFID = (CheckBox)findViewById(R.id.cbRFID);
		cbDoReadRFIDWithoutMRZ = (CheckBox)findViewById(R.id.cbDoReadRFIDWithoutMRZ);
		cbRFIDISOStrict = (CheckBox)findViewById(R.id.cbRFIDISOStrict);
		cbTrustPKD = (CheckBox)findViewById(R.id.cbTrustPKD);
		cbPassiveAuth = (CheckBox)findViewById(R.id.cbPassiveAuth);
		cbSkipAA = (CheckBox)findViewById(R.id.cbSkipAA);
		cbDG1 = (CheckBox)findViewById(R.id.cbDG1);
		cbDG2 = (CheckBox)findViewById(R.id.cbDG2);
		cbDG3 = (CheckBox)findViewById(R.id.cbDG3);
		cbDG4 = (CheckBox)findViewById(R.id.cbDG4);
		cbDG5 = (CheckBox)findViewById(R.id.cbDG5);
		cbDG6 = (CheckBox)findViewById(R.id.cbDG6);
		cbDG7 = (CheckBox)findViewById(R.id.cbDG7);
		cbDG8 = (CheckBox)findViewById(R.id.cbDG8);
		cbDG9 = (CheckBox)findViewById(R.id.cbDG9);
		cbDG10 = (CheckBox)findViewById(R.id.cbDG10);
		cbDG11 = (CheckBox)findViewById(R.id.cbDG11);
		cbDG12 = (CheckBox)findViewById(R.id.cbDG12);
		cbDG13 = (CheckBox)findViewById(R.id.cbDG13);
		cbDG14 = (CheckBox)findViewById(R.id.cbDG14);
		cbDG15 = (CheckBox)findViewById(R.id.cbDG15);
		cbDG16 = (CheckBox)findViewById(R.id.cbDG16);
		cbSOD = (CheckBox)findViewById(R.id.cbSOD);
		
		rbStandard = (RadioButton)findViewById(R.id.rbStandard);
		rbExtended = (RadioButton)findViewById(R.id.rbExtended);
		rbGeneral = (RadioButton)findViewById(R.id.rbGeneral);
		
		rbBAC = (RadioButton)findViewById(R.id.rbBAC);
		rbPACE = (RadioButton)findViewById(R.id.rbPACE);
		
		rb106 = (RadioButton)findViewById(R.id.rb106);
		rb212 = (RadioButton)findViewById(R.id.rb212);
		rb424 = (RadioButton)findViewById(R.id.rb424);
		rb848 = (RadioButton)findViewById(R.id.rb848);
		
		rbRegular = (RadioButton)findViewById(R.id.rbRegular);
		rbFullDGSize = (RadioButton)findViewById(R.id.rbFullDGSize);
		
		// Registrations must stay in step with the switch cases in the listeners; a view
		// registered here without a matching case does nothing when clicked.
		cbRFID.setOnClickListener(checkboxCheckedListener);
		cbDoReadRFIDWithoutMRZ.setOnClickListener(checkboxCheckedListener);
		cbRFIDISOStrict.setOnClickListener(checkboxCheckedListener);
		cbTrustPKD.setOnClickListener(checkboxCheckedListener);
		cbPassiveAuth.setOnClickListener(checkboxCheckedListener);
		cbSkipAA.setOnClickListener(checkboxCheckedListener);
		cbDG1.setOnClickListener(checkboxCheckedListener);
		cbDG2.setOnClickListener(checkboxCheckedListener);
		cbDG3.setOnClickListener(checkboxCheckedListener);
		cbDG4.setOnClickListener(checkboxCheckedListener);
		cbDG5.setOnClickListener(checkboxCheckedListener);
		cbDG6.setOnClickListener(checkboxCheckedListener);
		cbDG7.setOnClickListener(checkboxCheckedListener);
		cbDG8.setOnClickListener(checkboxCheckedListener);
		cbDG9.setOnClickListener(checkboxCheckedListener);
		cbDG10.setOnClickListener(checkboxCheckedListener);
		cbDG11.setOnClickListener(checkboxCheckedListener);
		cbDG12.setOnClickListener(checkboxCheckedListener);
		cbDG13.setOnClickListener(checkboxCheckedListener);
		cbDG14.setOnClickListener(checkboxCheckedListener);
		cbDG15.setOnClickListener(checkboxCheckedListener);
		cbDG16.setOnClickListener(checkboxCheckedListener);
		cbSOD.setOnClickListener(checkboxCheckedListener);
		
		rbStandard.setOnClickListener(rbCheckedListener);
		rbExtended.setOnClickListener(rbCheckedListener);
		rbGeneral.setOnClickListener(rbCheckedListener);		
		rbBAC.setOnClickListener(rbCheckedListener);
		rbPACE.setOnClickListener(rbCheckedListener);	
		rb106.setOnClickListener(rbCheckedListener);
		rb212.setOnClickListener(rbCheckedListener);
		rb424.setOnClickListener(rbCheckedListener);
		rb848.setOnClickListener(rbCheckedListener);	
		rbRegular.setOnClickListener(rbCheckedListener);
		rbFullDGSize.setOnClickListener(rbCheckedListener);
	}
	
	@Override	
	protected void onStart()
	{
		super.onStart();
		
		// Reloaded each time the screen starts; setChecked does not fire the click listeners, so
		// loading does not write values back to the service.
		cbRFID.setChecked(ServicePropertiesClientAsync.getInstance().getDoRFID());
		cbDoReadRFIDWithoutMRZ.setChecked(ServicePropertiesClientAsync.getInstance().getRFIDReadWithoutMRZ());
		cbRFIDISOStrict.setChecked(ServicePropertiesClientAsync.getInstance().getRFIDISOStrict());
		cbTrustPKD.setChecked(ServicePropertiesClientAsync.getInstance().getRFIDTrustPKD());
		cbPassiveAuth.setChecked(ServicePropertiesClientAsync.getInstance().getRFIDPassiveAuth());
		cbSkipAA.setChecked(ServicePropertiesClientAsync.getInstance().getRFIDSkipAA());
	    
		// Each box is checked when the AND of its flag value and the mask is positive. For
		// example, a mask equal to the DG1 value plus the DG14 value checks cbDG1 and cbDG14 and
		// clears the others, provided no two flag values share a bit.
		int dataGroups = ServicePropertiesClientAsync.getInstance().getRFIDDatagroups();
		cbDG1.setChecked((eRFDataGroups.RFDG_DG1.getValue() & dataGroups) > 0);
		cbDG2.setChecked((eRFDataGroups.RFDG_DG2.getValue() & dataGroups) > 0);
		cbDG3.setChecked((eRFDataGroups.RFDG_DG3.getValue() & dataGroups) > 0);
		cbDG4.setChecked((eRFDataGroups.RFDG_DG4.getValue() & dataGroups) > 0);
		cbDG5.setChecked((eRFDataGroups.RFDG_DG5.getValue() & dataGroups) > 0);
		cbDG6.setChecked((eRFDataGroups.RFDG_DG6.getValue() & dataGroups) > 0);
		cbDG7.setChecked((eRFDataGroups.RFDG_DG7.getValue() & dataGroups) > 0);
		cbDG8.setChecked((eRFDataGroups.RFDG_DG8.getValue() & dataGroups) > 0);
		cbDG9.setChecked((eRFDataGroups.RFDG_DG9.getValue() & dataGroups) > 0);
		cbDG10.setChecked((eRFDataGroups.RFDG_DG10.getValue() & dataGroups) > 0);
		cbDG11.setChecked((eRFDataGroups.RFDG_DG11.getValue() & dataGroups) > 0);
		cbDG12.setChecked((eRFDataGroups.RFDG_DG12.getValue() & dataGroups) > 0);
		cbDG13.setChecked((eRFDataGroups.RFDG_DG13.getValue() & dataGroups) > 0);
		cbDG14.setChecked((eRFDataGroups.RFDG_DG14.getValue() & dataGroups) > 0);
		cbDG15.setChecked((eRFDataGroups.RFDG_DG15.getValue() & dataGroups) > 0);
		cbDG16.setChecked((eRFDataGroups.RFDG_DG16.getValue() & dataGroups) > 0);
		cbSOD.setChecked((eRFDataGroups.RFDG_SOD.getValue() & dataGroups) > 0);
   			
		int rfidBaudrate = ServicePropertiesClientAsync.getInstance().getRFIDBaudrate();
		// Codes 1, 2, 4 and 8 select rb106, rb212, rb424 and rb848 and must match the codes
		// rbCheckedListener writes; any other value checks nothing in this set.
		switch (rfidBaudrate) 
        {
		    case 1: rb106.setChecked(true); break;
		    case 2: rb212.setChecked(true); break;
		    case 4: rb424.setChecked(true); break;
		    case 8: rb848.setChecked(true); break;
        }
		
		int bufferSize = ServicePropertiesClientAsync.getInstance().getRFIDBufferSize();
		switch (bufferSize) 
        {
		    // 223 selects the regular size and -1 the full data-group size; rbCheckedListener
		    // writes back the same two literals.
		    case 223: rbRegular.setChecked(true); break;
		    case -1: rbFullDGSize.setChecked(true); break;
        }
		
		// The auth type codes 1 to 3 and the procedure codes 1 and 2 follow the same rule: a value
		// with no case leaves its set unchanged here.
		int authProcedure = ServicePropertiesClientAsync.getInstance().getRFIDAuthProcType();
		switch (authProcedure) 
        {
		    case 1: rbStandard.setChecked(true); break;
		    case 2: rbExtended.setChecked(true); break;
		    case 3: rbGeneral.setChecked(true); break;
        }
		
		int rfidBaseSMProcedure = ServicePropertiesClientAsync.getInstance().getRFIDBaseSMProcedure();
		switch (rfidBaseSMProcedure) 
        {
		    case 1: rbBAC.setChecked(true); break;
		    case 2: rbPACE.setChecked(true); break;
        }
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		// Persists on the service the setter calls made while the screen was shown, including when
		// the user moves to another screen.
		ServiceMethodsClientAsync.getInstance().SaveConfig();
	}
	
	/**
	 * Created at construction, before onCreate registers it; by the time onClick runs, the
	 * checkbox has already toggled, so isChecked gives the new state.
	 */
	private View.OnClickListener checkboxCheckedListener = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
		   CheckBox cb = (CheckBox) v; 

		   switch (cb.getId()) 
		   {
			   case R.id.cbRFID:
	        	   // Each of the six option boxes writes one boolean property straight from its
	        	   // toggled state.
	        	   ServicePropertiesClientAsync.getInstance().setDoRFID(cb.isChecked());
	        	   break;
	        	   
			   case R.id.cbDoReadRFIDWithoutMRZ:
	        	   ServicePropertiesClientAsync.getInstance().setRFIDReadWithoutMRZ(cb.isChecked());
	        	   break;     
	        	   
			   case R.id.cbRFIDISOStrict:
	        	   ServicePropertiesClientAsync.getInstance().setRFIDISOStrict(cb.isChecked());
	        	   break;     
	        	   
			   case R.id.cbTrustPKD:
	        	   ServicePropertiesClientAsync.getInstance().setRFIDTrustPKD(cb.isChecked());
	        	   break;     
	        	   
			   case R.id.cbPassiveAuth:
	        	   ServicePropertiesClientAsync.getInstance().setRFIDPassiveAuth(cb.isChecked());
	        	   break;     
	        	   
			   case R.id.cbSkipAA:
	        	   ServicePropertiesClientAsync.getInstance().setRFIDSkipAA(cb.isChecked());
	        	   break;   
			
			   // A click on any data-group box resends the whole mask, rebuilt from all seventeen
			   // boxes rather than by flipping one flag, so the value sent reflects every box as
			   // shown.
			   case R.id.cbDG1:
			   case R.id.cbDG2:	        	   
			   case R.id.cbDG3:	               	   
			   case R.id.cbDG4: 
			   case R.id.cbDG5:	               	   
			   case R.id.cbDG6: 
			   case R.id.cbDG7:	               	   
			   case R.id.cbDG8: 
			   case R.id.cbDG9:				   
			   case R.id.cbDG10: 
			   case R.id.cbDG11:	               	   
			   case R.id.cbDG12: 
			   case R.id.cbDG13:	               	   
			   case R.id.cbDG14: 
			   case R.id.cbDG15:				   
			   case R.id.cbDG16:	        	   
			   case R.id.cbSOD:	               	   
				   ServicePropertiesClientAsync.getInstance().setRFIDDatagroups(GetDatagroupsSum());
	        	   break;   
	        	   
		   }
		}
	};
	
	/**
	 * Each radio click writes the fixed code for its button; these numbers must match the decoding
	 * switches in onStart, or a reload would select a different button or none.
	 */
	private View.OnClickListener rbCheckedListener = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
			RadioButton rb = (RadioButton)v;
			
			switch (rb.getId()) 
			{
			    case R.id.rbStandard: ServicePropertiesClientAsync.getInstance().setRFIDAuthProcType(1); break;
			    case R.id.rbExtended: ServicePropertiesClientAsync.getInstance().setRFIDAuthProcType(2); break;
			    case R.id.rbGeneral: ServicePropertiesClientAsync.getInstance().setRFIDAuthProcType(3); break;
			    
			    case R.id.rbBAC: ServicePropertiesClientAsync.getInstance().setRFIDBaseSMProcedure(1); break;
			    case R.id.rbPACE: ServicePropertiesClientAsync.getInstance().setRFIDBaseSMProcedure(2); break;
			    
			    case R.id.rb106: ServicePropertiesClientAsync.getInstance().setRFIDBaudrate(1); break;
			    case R.id.rb212: ServicePropertiesClientAsync.getInstance().setRFIDBaudrate(2); break;
			    case R.id.rb424: ServicePropertiesClientAsync.getInstance().setRFIDBaudrate(4); break;
			    case R.id.rb848: ServicePropertiesClientAsync.getInstance().setRFIDBaudrate(8); break;
			    
			    case R.id.rbRegular: ServicePropertiesClientAsync.getInstance().setRFIDBufferSize(223); break;
			    case R.id.rbFullDGSize: ServicePropertiesClientAsync.getInstance().setRFIDBufferSize(-1); break;
			}
		}
	};
	
	/**
	 * Builds the data-group mask by adding the flag value of each checked box, and returns 0 when
	 * none is checked. Adding equals a bitwise OR only while no two flag values share bits, which
	 * the AND test in onStart also relies on. For example, with only cbDG1 and cbSOD checked, the
	 * result is the DG1 value plus the SOD value.
	 */
	private int GetDatagroupsSum()
	{
		int rfidDg = 0;
		if (cbDG1.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG1.getValue();
		
		if (cbDG2.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG2.getValue();
		
		if (cbDG3.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG3.getValue();
		
		if (cbDG4.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG4.getValue();
		
		if (cbDG5.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG5.getValue();
		
		if (cbDG6.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG6.getValue();
		
		if (cbDG7.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG7.getValue();
		
		if (cbDG8.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG8.getValue();
		
		if (cbDG9.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG9.getValue();
		
		if (cbDG10.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG10.getValue();
		
		if (cbDG11.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG11.getValue();
		
		if (cbDG12.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG12.getValue();
		
		if (cbDG13.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG13.getValue();
		
		if (cbDG14.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG14.getValue();
		
		if (cbDG15.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG15.getValue();
		
		if (cbDG16.isChecked())
			rfidDg += eRFDataGroups.RFDG_DG16.getValue();
		
		if (cbSOD.isChecked())
			rfidDg += eRFDataGroups.RFDG_SOD.getValue();
		
		return rfidDg;
	}
}
