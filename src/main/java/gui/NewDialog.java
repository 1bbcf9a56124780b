/*
 * Builds a two-tab Swing dialog that collects an album's title, author, year, cover image and
 * songs, and returns them as an Album. Every widget comes from a private getter that creates it on
 * first call and reuses it afterwards; the constructors call only the south and center panel
 * getters, which pull in all the others. Songs come from an AddSongDialog opened by the Add song
 * button and pile up in a list kept across clicks. A caller uses showDialog, which on a modal
 * dialog blocks until OK or Cancel hides it, then returns the album built on OK or null on Cancel.
 */
package gui;

import albums.Album;
import albums.Song;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.miginfocom.swing.MigLayout;

public class NewDialog extends JDialog {

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Swing components must be created on the event dispatch thread, so the test launcher
		// queues construction there; it uses the non-modal constructor and never reads the result.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					NewDialog dialog = new NewDialog();
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					dialog.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	private JPanel newSouthPanel;
	private JButton btnOk;
	private JButton btnCancel;
	private JPanel newCenterPanel;
	private JTabbedPane newTabbedPane;
	private JPanel basicInfoPanel;
	private JPanel coverInfoPanel;
	private JLabel lblTitle;
	private JLabel lblAuthor;
	private JLabel lblYear;
	private JTextField titleTextField;
	private JTextField authorTextField;
	private JTextField yearTextField;
	private JLabel lblCover;
	private JButton btnGetCover;
	private JButton btnAddSong;
	private JLabel lblCoverPhoto;
	private JLabel lblSongs;
	private JComboBox songsComboBox;
	
	private Album album;
	/**
	 * Inside the anonymous listeners `this` means the listener, so this field carries the dialog
	 * itself as owner for AddSongDialog.
	 */
	private NewDialog parent = this;
	private AddSongDialog addSongDialog;
	private Song song;
	/**
	 * Stays null until the first song is added; while it is null, getAlbumInfo leaves the album's
	 * song list unset.
	 */
	private List<Song> songs;

	
	
	/**
	 * Create the dialog.
	 */
	public NewDialog() {
		setTitle("New");
		setBounds(200, 200, 450, 300);
		getContentPane().add(getNewSouthPanel(), BorderLayout.SOUTH);
		getContentPane().add(getNewCenterPanel(), BorderLayout.CENTER);
	}

	/**
	 * Create the dialog with modality
	 * @param frame
	 * @param modal
	 */
	public NewDialog(JFrame frame, boolean modal) {
		super(frame, modal);
		setTitle("New");
		setBounds(200, 200, 450, 300);
		getContentPane().add(getNewSouthPanel(), BorderLayout.SOUTH);
		getContentPane().add(getNewCenterPanel(), BorderLayout.CENTER);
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
	private JPanel getNewCenterPanel() {
		if (newCenterPanel == null) {
			newCenterPanel = new JPanel();
			newCenterPanel.setLayout(new BorderLayout(0, 0));
			newCenterPanel.add(getNewTabbedPane(), BorderLayout.CENTER);
		}
		return newCenterPanel;
	}
	private JTabbedPane getNewTabbedPane() {
		if (newTabbedPane == null) {
			newTabbedPane = new JTabbedPane(JTabbedPane.TOP);
			newTabbedPane.addTab("Basic info", null, getBasicInfoPanel(), null);
			newTabbedPane.addTab("Cover info", null, getCoverInfoPanel(), null);
		}
		return newTabbedPane;
	}
	private JPanel getBasicInfoPanel() {
		if (basicInfoPanel == null) {
			basicInfoPanel = new JPanel();
			// Two columns, a label and a field that stretches with the dialog width, over three
			// rows for title, author and year.
			basicInfoPanel.setLayout(new MigLayout("", "[][grow]", "[][][]"));
			basicInfoPanel.add(getLblTitle(), "cell 0 0,alignx trailing");
			basicInfoPanel.add(getTitleTextField(), "cell 1 0,growx");
			basicInfoPanel.add(getLblAuthor(), "cell 0 1,alignx trailing");
			basicInfoPanel.add(getAuthorTextField(), "cell 1 1,growx");
			basicInfoPanel.add(getLblYear(), "cell 0 2,alignx trailing");
			basicInfoPanel.add(getYearTextField(), "cell 1 2,growx");
		}
		return basicInfoPanel;
	}
	private JPanel getCoverInfoPanel() {
		if (coverInfoPanel == null) {
			coverInfoPanel = new JPanel();
			coverInfoPanel.setLayout(new MigLayout("", "[][219.00][grow]", "[][grow][]"));
			coverInfoPanel.add(getLblCover(), "cell 0 0");
			// Spans one column and three rows, so the cover picture sits between the cover buttons
			// on the left and the songs list on the right.
			coverInfoPanel.add(getLblCoverPhoto(), "cell 1 0 1 3,alignx center,aligny center");
			coverInfoPanel.add(getLblSongs(), "cell 2 0");
			coverInfoPanel.add(getBtnGetCover(), "cell 0 1,aligny bottom");
			coverInfoPanel.add(getSongsComboBox(), "cell 2 1,growx,aligny top");
			coverInfoPanel.add(getBtnAddSong(), "cell 0 2,growx");
		}
		return coverInfoPanel;
	}
	private JLabel getLblTitle() {
		if (lblTitle == null) {
			lblTitle = new JLabel("Title");
		}
		return lblTitle;
	}
	private JLabel getLblAuthor() {
		if (lblAuthor == null) {
			lblAuthor = new JLabel("Author");
		}
		return lblAuthor;
	}
	private JLabel getLblYear() {
		if (lblYear == null) {
			lblYear = new JLabel("Year");
		}
		return lblYear;
	}
	private JTextField getTitleTextField() {
		if (titleTextField == null) {
			titleTextField = new JTextField();
			titleTextField.setColumns(10);
		}
		return titleTextField;
	}
	private JTextField getAuthorTextField() {
		if (authorTextField == null) {
			authorTextField = new JTextField();
			authorTextField.setColumns(10);
		}
		return authorTextField;
	}
	private JTextField getYearTextField() {
		if (yearTextField == null) {
			yearTextField = new JTextField();
			yearTextField.setColumns(10);
		}
		return yearTextField;
	}
	private JLabel getLblCover() {
		if (lblCover == null) {
			lblCover = new JLabel("Cover");
		}
		return lblCover;
	}
	private JButton getBtnGetCover() {
		if (btnGetCover == null) {
			btnGetCover = new JButton("Get cover");
			btnGetCover.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JFileChooser chooser = new JFileChooser();
					FileNameExtensionFilter filter = new FileNameExtensionFilter(
					        "Images", "jpg", "gif","jpeg","png","tiff");
					chooser.setFileFilter(filter);
					// Only APPROVE_OPTION replaces the picture; cancelling the chooser keeps any
					// cover chosen earlier.
					int returnVal = chooser.showOpenDialog(btnGetCover);
					if(returnVal == JFileChooser.APPROVE_OPTION) {
					   lblCoverPhoto.setIcon(new ImageIcon(chooser.getSelectedFile().getAbsolutePath()));
					}
				}
			});
		}
		return btnGetCover;
	}
	private JButton getBtnAddSong() {
		if (btnAddSong == null) {
			btnAddSong = new JButton("Add song");
			btnAddSong.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// A fresh song dialog per click, owned by this dialog; a null result is
					// ignored.
					addSongDialog = new AddSongDialog(parent,true);
					song = addSongDialog.showDialog();
					if (song != null){
						if (songs==null)
							songs = new LinkedList<>();
						songs.add(song);
						// Every returned song enters the list, but only titled ones reach the
						// combo box, so the two can differ: adding one titled and one untitled
						// song gives a list of two and a combo of one.
						if (song.getTitle()!=null && !song.getTitle().isEmpty())
							songsComboBox.addItem(song.getTitle());
					}
				}
			});
		}
		return btnAddSong;
	}
	private JLabel getLblCoverPhoto() {
		if (lblCoverPhoto == null) {
			lblCoverPhoto = new JLabel("");
		}
		return lblCoverPhoto;
	}
	private JLabel getLblSongs() {
		if (lblSongs == null) {
			lblSongs = new JLabel("Songs");
		}
		return lblSongs;
	}
	private JComboBox getSongsComboBox() {
		if (songsComboBox == null) {
			songsComboBox = new JComboBox();
		}
		return songsComboBox;
	}
	
	private JButton getBtnOk() {
			if (btnOk == null) {
				btnOk = new JButton("OK");
				btnOk.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// The album is built from the fields as they stand at OK time; hiding the
						// dialog lets a blocked showDialog return it.
						album = getAlbumInfo();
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
						// Clearing the album makes showDialog report a cancel.
						album = null;
						setVisible(false);
					}
				});
			}
			return btnCancel;
	}
	
	private Album getAlbumInfo(){
		// Each call builds a new Album; empty title or author fields leave those values null
		// rather than empty.
		album = new Album();
		
		if (titleTextField.getText()!=null && !titleTextField.getText().isEmpty())
			album.setTitle(titleTextField.getText());
		if (authorTextField.getText()!=null && !authorTextField.getText().isEmpty())
			album.setAuthor(authorTextField.getText());
		try{
			// parseInt accepts "1999" and sets 1999, but an empty field or text such as "19 99"
			// throws, which is printed, and the year keeps the int default 0.
			album.setYear(Integer.parseInt(yearTextField.getText()));
		}catch(NumberFormatException e){
			e.printStackTrace();
		}
		try{
			// The icon is null when no cover was chosen.
			album.setIcon(lblCoverPhoto.getIcon());
		}catch(Exception e){
			e.printStackTrace();
		}
		// Hands over the dialog's own list, not a copy, so the album and the dialog share it.
		if (songs!=null)
			album.setSongs(songs);
		
		return album;
		
	}
	
	public Album showDialog(){
		setVisible(true);
		
		// Runs once the dialog is hidden; dispose frees its window, while the album field stays
		// readable for the return.
		dispose();

		return album;
	}
}
