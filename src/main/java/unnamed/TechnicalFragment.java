/*
 * Fills four tables of fixed technical values. Once the view exists, it finds the digital,
 * printing, chemical and thermal tables and fills each through its own populate method. Every row
 * inflates a row layout, puts a serial number, a description and two values into cells value_1 to
 * value_4, and adds the row to its table. Only the digital table gets a header row, styled with a
 * black box background and the theme's primary color.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.garvetra.motto.tiles.R;

public class TechnicalFragment extends Fragment {



	private TableLayout digitalTable;
	private TableLayout printingTable;
	private TableLayout chemicalTable;
	private TableLayout thermalTable;
	/**
	 * Inflater kept for the row helpers. It is set in onViewCreated from the activity, not taken
	 * from the one passed to onCreateView.
	 */
	private LayoutInflater inflater;

	public static TechnicalFragment newInstance() {
		TechnicalFragment fragment = new TechnicalFragment();
		return fragment;
	}

	public TechnicalFragment() {
		// Empty constructor required for fragment subclasses
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_technical,
				container, false);

		return rootView;

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The tables are looked up here rather than in onCreateView, so they already exist when
		// the populate calls below run.
		digitalTable = (TableLayout) view.findViewById(R.id.layout_digital);
		printingTable = (TableLayout) view.findViewById(R.id.layout_printing);
		chemicalTable = (TableLayout) view.findViewById(R.id.layout_chemical);
		thermalTable = (TableLayout) view.findViewById(R.id.layout_thermal);

		inflater = LayoutInflater.from(getActivity());

		// Each populate call clears its table first, so running onViewCreated again after the view
		// is rebuilt does not duplicate rows.
		populateDigital();
		populatePrinting();
		populateChemical();
		populateThermal();
	}

	private void populateDigital() {

		digitalTable.removeAllViews();

		// The header row is added first, so it sits above the six numbered rows.
		addHeaderRow("No", "EURO STANDARDS\nEN-159/IS 13753", "OUR VALUE");

		addDigitalRow(1, "Dimension & Surface Quality", "+0.5%", "+0.2%");
		addDigitalRow(2, "Deviation in Thickness", "+0.6mm", "+0.2mm");
		addDigitalRow(3, " Straightness of sides", "+0.3%", "+0.2%");
		addDigitalRow(4, " Rectangularity", "+0.5%", "+0.3%");
		addDigitalRow(5, "Surface Flatness", "+0.5%", "+0.3%");
		addDigitalRow(6, "Surface Quality", "Min 95%", "Min 96%");

	}

	private void addDigitalRow(int slno, String desc, String euroValue,
			String ourValue) {
		// Inflated with a null parent, so the layout_ attributes on the row's root element are not
		// applied.
		View row = inflater.inflate(R.layout.technical_item_digital, null);
		// The view id is set to the serial number, for example 1 to 6 in the digital table.
		row.setId(slno);

		TextView slnoTextView = (TextView) row.findViewById(R.id.value_1);
		slnoTextView.setText(String.valueOf(slno));

		TextView descTextView = (TextView) row.findViewById(R.id.value_2);
		descTextView.setText(desc);

		TextView euroValueTextView = (TextView) row.findViewById(R.id.value_3);
		euroValueTextView.setText(euroValue);

		TextView ourValueTextView = (TextView) row.findViewById(R.id.value_4);
		ourValueTextView.setText(ourValue);

		digitalTable.addView(row);
	}

	/**
	 * Header cells reuse the digital row layout and change only background and text color. The no
	 * parameter fills the first cell, and the description cell is set to empty text.
	 */
	private void addHeaderRow(String no, String euroValue, String ourValue) {
		View row = inflater.inflate(R.layout.technical_item_digital, null);

		TextView noTextView = (TextView) row.findViewById(R.id.value_1);
		noTextView.setBackgroundResource(R.drawable.box_black);
		noTextView.setTextColor(getResources().getColor(R.color.theme_default_primary));
		noTextView.setText(no);

		TextView descTextView = (TextView) row.findViewById(R.id.value_2);
		descTextView.setTextColor(getResources().getColor(R.color.theme_default_primary));
		descTextView.setBackgroundResource(R.drawable.box_black);
		descTextView.setText("");


		TextView euroValueTextView = (TextView) row.findViewById(R.id.value_3);
		euroValueTextView.setTextColor(getResources().getColor(R.color.theme_default_primary));
		euroValueTextView.setBackgroundResource(R.drawable.box_black);

		euroValueTextView.setText(euroValue);

		TextView ourValueTextView = (TextView) row.findViewById(R.id.value_4);
		ourValueTextView.setTextColor(getResources().getColor(R.color.theme_default_primary));
		ourValueTextView.setBackgroundResource(R.drawable.box_black);

		ourValueTextView.setText(ourValue);

		digitalTable.addView(row);
	}

	private void populatePrinting() {

		printingTable.removeAllViews();

		// Four rows, numbered 1 to 4, each built with the technical_item_packing row layout.
		addPrintingRow(1, "Water Absorption", ">10%", "14-17%");

		addPrintingRow(2, "Bending Strength", ">150 Kg/cm²", "200-250 Kg/cm²");
		addPrintingRow(3, "Scratch Hardness(mohs)", "min 3", "min 3");
		addPrintingRow(4, "Crazing", "1 Cycle ", "No Crazing at 5 Cycles");
	}

	/**
	 * Same steps as addDigitalRow; only the row layout and the target table differ.
	 */
	private void addPrintingRow(int slno, String desc, String euroValue,
			String ourValue) {
		View row = inflater.inflate(R.layout.technical_item_packing, null);
		row.setId(slno);

		TextView slnoTextView = (TextView) row.findViewById(R.id.value_1);
		slnoTextView.setText(String.valueOf(slno));

		TextView descTextView = (TextView) row.findViewById(R.id.value_2);
		descTextView.setText(desc);

		TextView euroValueTextView = (TextView) row.findViewById(R.id.value_3);
		euroValueTextView.setText(euroValue);

		TextView ourValueTextView = (TextView) row.findViewById(R.id.value_4);
		ourValueTextView.setText(ourValue);

		printingTable.addView(row);
	}

	private void populateChemical() {

		chemicalTable.removeAllViews();

		// The value text of each chemical row carries half a sentence that continues in the next
		// row's value cell.
		addChemicalRow(1, "Staining Resistance", "Min Class 2",
				"Resistance to All Acids And Alkalies & Household ");

		addChemicalRow(2, "Household Chemical", "Min Class B",
				"Chemical,Except Hydro Florish Acid");

	}

	/**
	 * Same steps as addDigitalRow, with the chemical row layout and table.
	 */
	private void addChemicalRow(int slno, String desc, String euroValue,
			String ourValue) {
		View row = inflater.inflate(R.layout.technical_item_chemical, null);
		row.setId(slno);

		TextView slnoTextView = (TextView) row.findViewById(R.id.value_1);
		slnoTextView.setText(String.valueOf(slno));

		TextView descTextView = (TextView) row.findViewById(R.id.value_2);
		descTextView.setText(desc);

		TextView euroValueTextView = (TextView) row.findViewById(R.id.value_3);
		euroValueTextView.setText(euroValue);

		TextView ourValueTextView = (TextView) row.findViewById(R.id.value_4);
		ourValueTextView.setText(ourValue);

		chemicalTable.addView(row);

	}

	private void populateThermal() {

		thermalTable.removeAllViews();

		addThermalRow(1, "Thermal Shock", "Resistant to Cycles", "CONFORMS");

		addThermalRow(2, "Thrmal Expansion", "Max - 9E -06", "CONFORMS");

	}

	/**
	 * Same steps as the other row helpers, with the thermal row layout and table.
	 */
	private void addThermalRow(int slno, String desc, String euroValue,
			String ourValue) {
		View row = inflater.inflate(R.layout.technical_item_thermal, null);
		row.setId(slno);

		TextView slnoTextView = (TextView) row.findViewById(R.id.value_1);
		slnoTextView.setText(String.valueOf(slno));

		TextView descTextView = (TextView) row.findViewById(R.id.value_2);
		descTextView.setText(desc);

		TextView euroValueTextView = (TextView) row.findViewById(R.id.value_3);
		euroValueTextView.setText(euroValue);

		TextView ourValueTextView = (TextView) row.findViewById(R.id.value_4);
		ourValueTextView.setText(ourValue);

		thermalTable.addView(row);
	}

}
