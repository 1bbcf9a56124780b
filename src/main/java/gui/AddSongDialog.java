package gui;

import albums.Song;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import net.miginfocom.swing.MigLayout;

/**
 * Dialog that collects a song's title and duration, and hands the result back through showDialog.
 */
public class AddSongDialog extends JDialog {
	private JPanel newSouthPanel;
	private JButton btnOk;
	private JButton btnCancel;
	private JPanel songInfoPanel;
	private JLabel lblTitle;
	private JLabel lblDuration;
	private JTextField titleTextField;
	private JTextField durationTextField;

	private Song song;

	/**
	 * Create the dialog with owner and modality
	 * @param owner
	 * @param modal
	 */
	public AddSongDialog(Dialog owner, boolean modal) {
		// Pass modal as true for showDialog to wait until OK or Cancel hides the dialog.
		super(owner, modal);
		setTitle("Add song");
		setBounds(250, 250, 300, 150);
		getContentPane().add(getNewSouthPanel(), BorderLayout.SOUTH);
		getContentPane().add(getSongInfoPanel(), BorderLayout.CENTER);
	}
	private JPanel getNewSouthPanel() {
		if (newSouthPanel == null) {
			newSouthPanel = new JPanel();
			FlowLayout flowLayout = (FlowLayout) newSouthPanel.getLayout();
			flowLayout.setAlignment(FlowLayout.RIGHT);
			newSouthPanel.add(getBtnOk());
			newSouthPanel.add(getBtnCancel());
		}
		return newSouthPanel;
	}
	private JPanel getSongInfoPanel() {
		if (songInfoPanel == null) {
			songInfoPanel = new JPanel();
			songInfoPanel.setLayout(new MigLayout("", "[][grow]", "[][]"));
			songInfoPanel.add(getLblTitle(), "cell 0 0,alignx trailing");
			songInfoPanel.add(getTitleTextField(), "cell 1 0,growx");
			songInfoPanel.add(getLblDuration(), "cell 0 1,alignx trailing");
			songInfoPanel.add(getDurationTextField(), "cell 1 1,growx");
		}
		return songInfoPanel;
	}
	private JLabel getLblTitle() {
		if (lblTitle == null) {
			lblTitle = new JLabel("Title");
		}
		return lblTitle;
	}
	private JLabel getLblDuration() {
		if (lblDuration == null) {
			lblDuration = new JLabel("Duration");
		}
		return lblDuration;
	}
	private JTextField getTitleTextField() {
		if (titleTextField == null) {
			titleTextField = new JTextField();
			titleTextField.setColumns(10);
		}
		return titleTextField;
	}
	private JTextField getDurationTextField() {
		if (durationTextField == null) {
			durationTextField = new JTextField();
			durationTextField.setColumns(10);
		}
		return durationTextField;
	}
	private JButton getBtnOk() {
		if (btnOk == null) {
			btnOk = new JButton("OK");
			btnOk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					song = getSongInfo();
					setVisible(false);
				}
			});
		}
		return btnOk;
	}
	private JButton getBtnCancel() {
		if (btnCancel == null) {
			btnCancel = new JButton("Cancel");
			btnCancel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Makes showDialog return null.
					song = null;
					setVisible(false);
				}
			});
		}
		return btnCancel;
	}

	/**
	 * An empty title stays null. A duration that fails to parse stays 0 and only prints the trace.
	 */
	private Song getSongInfo(){
		String title = null;
		double duration = 0;

		if (titleTextField.getText()!=null && !titleTextField.getText().isEmpty())
			title = titleTextField.getText();
		try{
			duration = Double.parseDouble(durationTextField.getText());
		}catch(NumberFormatException e){
			e.printStackTrace();
		}

		return new Song(title, duration);
	}

	/**
	 * Shows the dialog, disposes it once hidden and gives the song, null after Cancel.
	 * @return song
	 */
	public Song showDialog(){
		setVisible(true);
		dispose();
		return song;
	}
}
