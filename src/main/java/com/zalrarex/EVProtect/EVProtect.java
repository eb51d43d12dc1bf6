package com.zalrarex.EVProtect;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;

public class EVProtect extends JavaPlugin{
	String MessageHeader = "[" + ChatColor.BLUE + "EV-Protect" + ChatColor.WHITE + "] ";
	World worldid;
	public String mainDirectory = "plugins" + File.separator + "EVProtect";
    @Override
    public void onDisable() {
    	//Write the database, unless it could not be read
    	if(!readFailed)
    		writeDatabaseToFile();
    }

    @Override
    public void onEnable(){

    	System.out.println("----------------------------------------------------");
    	System.out.println("[EV-Protect] Loading up...");
    	//Look into our directory for EVProtect
    	//If there are any files, read them in
		readDatabaseFile();
    	//Creates a configuration file if there is none, otherwise it reads in the one you already have
        try {
        	File confFile = new File("plugins/EVProtect/conf.yml");
        	boolean exists = confFile.exists();
			if(!exists)
				confFile.createNewFile();
			FileConfiguration conf = YamlConfiguration.loadConfiguration(confFile);
			if(!exists)
				conf.set("Begining-Limit", 50);
			conf.save(confFile);
			System.out.print("Public limit is " + conf.get("Begining-Limit"));
		} catch (IOException e) {
			
		}

        
        // Register events
        getServer().getPluginManager().registerEvent(Event.Type.BLOCK_BREAK, blockListener, Event.Priority.Normal, this);
        getServer().getPluginManager().registerEvent(Event.Type.BLOCK_PLACE, blockListener, Event.Priority.Normal, this);
        
        System.out.println("----------------------------------------------------");
    }
    //Called when a command is ran
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{	
		if(sender instanceof Player)
		{
			//Get the user and make sure its a user not console
			Player player= (Player)sender;
	        if(cmd.getName().equalsIgnoreCase("protect"))
	        {
				//The main command that is used to activate Protections 
	        	if(args.length == 0)
				{
					if(editing.containsKey(player.getName()))
					{
						editing.get(player.getName()).set_editing(!editing.get(player.getName()).get_editing());
						if((editing.get(player.getName()).get_editing()))
						{
							player.sendMessage("[EV-Protect] Blocks you place will now be protected.");
						}
						else
						{
							player.sendMessage("[EV-Protect] Blocks you place will no longer be protected.");
						}
					}
					else
					{
						editing.put(player.getName(),new DataPlayer(player.getName(), true));
						player.sendMessage("[EV-Protect] Blocks you place will now be protected.");
					}
				}                
	        	//A player who never turned protection on starts at the limit
	        	editing.computeIfAbsent(player.getName(), name -> new DataPlayer(name, false));
	        	if(args.length == 1)
	        	{
	        		//Checks for args and preforms actions based on those args
		        	if(args[0].equalsIgnoreCase("remain"))
		        	{
		        		player.sendMessage(MessageHeader + "You have "+editing.get(player.getName()).get_remain()+ " Protectable Blocks remaining.");  
		        	}
	        	}
	        	if(args.length == 2)
	        	{
	        		if(args[0].equalsIgnoreCase("add") && player.hasPermission("EVProtect.admin"))
		        	{
	        			//Add parsed integer to the remain
	        			editing.get(player.getName()).set_remain(editing.get(player.getName()).get_remain() + Integer.parseInt(args[1]));

		        	}		         
	        		if(args[0].equalsIgnoreCase("set") && player.hasPermission("EVProtect.admin"))
		        	{
	        			//Set the remain to the parsed integer
	        			editing.get(player.getName()).set_remain(Integer.parseInt(args[1]));
	        		}
	        	}
	        }
		}
		return true;		
	}	
	public boolean writeDatabaseToFile()
	{	//Writes both the User and the block database to two different files

		boolean saved = true;
	    try {
			FileOutputStream fos = new FileOutputStream(new File(mainDirectory + "/Database.db"));
			ObjectOutputStream obo = new ObjectOutputStream(fos);
			obo.writeObject(database);
			obo.close();
			fos.close();
			fos =  new FileOutputStream(new File(mainDirectory + "/UserDatabase.db"));
			obo = new ObjectOutputStream(fos);
			obo.writeObject(editing);
			obo.close();
			fos.close();
		} catch (FileNotFoundException e) {
			saved = false;
			e.printStackTrace();
		} catch (IOException e) {
			saved = false;

			e.printStackTrace();
		}		
		return saved;
	}
	@SuppressWarnings("unchecked")
	public void readDatabaseFile(){
		//READ the Serialized Database and User DB
	    try {			

			File file = new File("plugins/EVProtect/Database.db");
			if(file.length() > 0)
			{
			    FileInputStream fis = new FileInputStream(file);				
			    ObjectInputStream obi = new ObjectInputStream(fis);
			    database = (Hashtable<DataBlock,String>)obi.readObject();
			    fis.close();	
			    obi.close();
			}
			else
			{
				database = new Hashtable<DataBlock,String>();
				new File("plugins/EVProtect").mkdir();
				new File("plugins/EVProtect/Database.db").createNewFile();
			}
			file = new File("plugins/EVProtect/UserDatabase.db");
			if(file.length() > 0)
			{
			    FileInputStream fis = new FileInputStream(file);				
			    ObjectInputStream obi = new ObjectInputStream(fis);
			    editing = (Hashtable<String,DataPlayer>)obi.readObject();
			    fis.close();	
			    obi.close();
			}
			else
			{
				editing = new Hashtable<String,DataPlayer>();
				new File("plugins/EVProtect/UserDatabase.db").createNewFile();
			}
		} catch (IOException e) {
			readFailed = true;
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			readFailed = true;
			e.printStackTrace();
		}  
	}

    
    // The block listener
    private final BlockListen blockListener = new BlockListen(this);
    // Protected blocks mapped to the name of the player who placed them
    public Hashtable<DataBlock,String> database = new Hashtable<DataBlock,String>();
    //USER OBJECT		    
    public Hashtable<String,DataPlayer> editing = new Hashtable<String,DataPlayer>();
    //Set when a database file could not be read, so that it is not overwritten
    boolean readFailed;


   
}
